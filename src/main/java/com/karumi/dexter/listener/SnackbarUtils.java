/*
 * Builds and queues a Material snackbar by hand. It climbs the view tree for a host and inflates
 * one of two content layouts, chosen by theme attributes. It then fills in the text, duration,
 * callback and optional action. Finally it adjusts the duration for accessibility and hands the
 * record to the shared SnackbarManager, changing its current and next records under the manager's
 * lock.
 */
package com.karumi.dexter.listener;

import app.handlers.ClickDispatcher;
import app.handlers.SnackbarCallback;
import app.handlers.SnackbarImpl;
import app.handlers.SnackbarManager;
import app.handlers.SnackbarRecord;
import app.handlers.SnackbarRecordHandle;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public class SnackbarUtils {
    /**
     * Shows a snackbar under the nearest suitable ancestor of view. Here i is the duration, and
     * the action is touched only when both str2 and onClickListener are non-null. A non-null
     * snackbarCallback is told when the snackbar is shown and dismissed.
     */
    public static void show(View view, String str, int i, String str2, View.OnClickListener onClickListener, SnackbarCallback snackbarCallback) {
        int[] themeAttrs = SnackbarImpl.themeAttrs;
        // Walk up to a CoordinatorLayout or the content frame, otherwise use the last FrameLayout seen
        ViewGroup viewGroup = null;
        do {
            // A CoordinatorLayout stops the walk at once, so it wins over any FrameLayout below
            // it. A plain FrameLayout is kept but the walk goes on, so an outer FrameLayout
            // replaces an inner one.
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
                viewGroup = (ViewGroup) view;
            }
            // A null starting view skips the climb, leaves viewGroup null and ends in the
            // exception below.
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = viewGroup.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(SnackbarImpl.themeAttrs);
        // The first layout is inflated only when both theme attributes resolve (neither is -1); if
        // either is missing, the second layout is used.
        int resourceId = obtainStyledAttributes.getResourceId(0, -1);
        int resourceId2 = obtainStyledAttributes.getResourceId(1, -1);
        obtainStyledAttributes.recycle();
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) from.inflate(resourceId != -1 && resourceId2 != -1 ? 2131558620 : 2131558488, viewGroup, false);
        SnackbarImpl snackbarImpl = new SnackbarImpl(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
        ((SnackbarContentLayout) snackbarImpl.snackbarView.getChildAt(0)).getMessageView().setText(str);
        snackbarImpl.duration = i;
        if (snackbarCallback != null) {
            snackbarImpl.addCallback(snackbarCallback);
        }
        // With either argument null, the action view stays as inflated and hasAction keeps its
        // initial value. An empty label hides the button and clears its listener.
        if (str2 != null && onClickListener != null) {
            Button actionView = ((SnackbarContentLayout) snackbarImpl.snackbarView.getChildAt(0)).getActionView();
            if (TextUtils.isEmpty(str2)) {
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
                snackbarImpl.hasAction = false;
            } else {
                snackbarImpl.hasAction = true;
                actionView.setVisibility(0);
                actionView.setText(str2);
                actionView.setOnClickListener(new ClickDispatcher(snackbarImpl, 0, onClickListener));
            }
        }
        SnackbarManager snackbarManager2 = SnackbarManager.getInstance();
        // A duration of -2 is kept as it is. On API 29+, the accessibility manager may lengthen
        // the duration; it is given content flags 1|2 (icons, text), plus 4 (controls) when there
        // is an action. On older releases, an action with touch exploration on forces -2.
        int i3 = snackbarImpl.duration;
        if (i3 == -2) {
            i3 = -2;
        } else if (Build.VERSION.SDK_INT >= 29) {
            i3 = snackbarImpl.accessibilityManager.getRecommendedTimeoutMillis(i3, (snackbarImpl.hasAction ? 4 : 0) | 3);
        } else if (snackbarImpl.hasAction && snackbarImpl.accessibilityManager.isTouchExplorationEnabled()) {
            i3 = -2;
        }
        SnackbarRecordHandle snackbarRecordHandle = snackbarImpl.handle;
        synchronized (snackbarManager2.lock) {
            // If this handle is already showing, only its duration changes: pending messages for
            // the record are removed and a fresh timeout is scheduled.
            if (snackbarManager2.isCurrent(snackbarRecordHandle)) {
                SnackbarRecord snackbarRecord = snackbarManager2.current;
                snackbarRecord.duration = i3;
                snackbarManager2.handler.removeCallbacksAndMessages(snackbarRecord);
                snackbarManager2.scheduleTimeout(snackbarManager2.current);
            } else {
                SnackbarRecord snackbarRecord2 = snackbarManager2.next;
                // A record already queued for this handle just gets the new duration. Any other
                // queued record is replaced, so at most one snackbar waits.
                if (snackbarRecord2 != null && snackbarRecordHandle != null && snackbarRecord2.handle.get() == snackbarRecordHandle) {
                    snackbarManager2.next.duration = i3;
                } else {
                    snackbarManager2.next = new SnackbarRecord(i3, snackbarRecordHandle);
                }
                SnackbarRecord snackbarRecord3 = snackbarManager2.current;
                // When nothing is showing, or the current record fails the flag-4 check, current
                // is cleared and showNext takes over.
                if (snackbarRecord3 == null || !snackbarManager2.hasFlag(snackbarRecord3, 4)) {
                    snackbarManager2.current = null;
                    snackbarManager2.showNext();
                }
            }
        }
    }
}
