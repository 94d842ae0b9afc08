/*
 * A subclass overrides D or a0 rather than the framework callbacks, which only forward to them;
 * the hooks' defaults fall back to the library's own view and dialog. u is set in onAttach and
 * cleared in onDetach, so it is null outside attachment.
 */
package app.compat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.K_2;

/**
 * Material's BottomSheetDialogFragment under the shrunk member names its subclasses and callers
 * use (a subclass only needs its import pointed here). Hooks: D onCreateView, a0 onCreateDialog.
 * Helpers hand on to the real fragment: P requireActivity, Q requireContext, p getContext,
 * t getString, e0 dismiss, d0(manager, tag) show. The field d0 is the dialog theme and u the
 * fragment's manager while attached.
 */
public class BottomSheetDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public K_2 u;
    public int d0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        u = new K_2(getParentFragmentManager());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        u = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate; until this line d0 is 0.
        d0 = getTheme();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The saved-state bundle is not passed on, so neither D nor its default ever sees it.
        return D(inflater, container);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The default a0 still yields the library's bottom-sheet dialog; saved state is dropped
        // here too.
        return a0();
    }

    /** onCreateView hook. */
    public View D(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    /** onCreateDialog hook. */
    public Dialog a0() {
        return super.onCreateDialog(null);
    }

    /**
     * Throws IllegalStateException when the fragment has no activity.
     */
    public final FragmentActivity P() {
        return requireActivity();
    }

    public final Context Q() {
        return requireContext();
    }

    /**
     * Returns null rather than throwing when the fragment is not attached, unlike Q.
     */
    public final Context p() {
        return getContext();
    }

    public final String t(int resId) {
        return getString(resId);
    }

    public final void e0() {
        dismiss();
    }

    /** show(manager, tag). */
    public final void d0(FragmentManager manager, String tag) {
        // The method d0 and the int field d0 live in separate Java namespaces, so showing the
        // sheet leaves the theme field alone.
        show(manager, tag);
    }
}
