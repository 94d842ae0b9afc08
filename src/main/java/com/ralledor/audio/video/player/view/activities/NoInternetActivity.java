/*
 * Shows a screen with a retry button and a message text, and passes retry taps to a
 * ClickDispatcher built with this activity and code 14. onCreate inflates the layout, requires
 * both views, and wraps them with the root in a RolloutsState binding before setting the content
 * and an insets listener on R.id.main.
 */
package com.ralledor.audio.video.player.view.activities;

import state.RolloutsState;

import insets.WindowInsetsCache;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.c_2;
import com.ralledor.audio.video.player.R;

import app.listener.ClickDispatcher;

import app.callback.ModeCallback;

public final class NoInternetActivity extends AppCompatActivity {
    public static final int defaultValue = 0;
    public RolloutsState binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(2131558440, null, false);
        RelativeLayout root = (RelativeLayout) view;
        // Every view of the layout is required; the last id tried is reported when one is missing.
        int missingId = 2131362665;
        AppCompatButton retryButton = (AppCompatButton) c_2.n(2131362665, view);
        if (retryButton != null) {
            missingId = 2131362797;
            TextView messageText = (TextView) c_2.n(2131362797, view);
            if (messageText != null) {
                // The root is passed as both of the first two arguments, and binding.root is what
                // setContentView receives.
                this.binding = new RolloutsState(root, root, retryButton, messageText);
                EdgeToEdge.enable(this);

                this.setContentView((RelativeLayout) this.binding.root);
                WindowInsetsCache.setOnApplyWindowInsetsListener(this.findViewById(R.id.main), new ModeCallback(18));

                ((AppCompatButton) this.binding.btnRetry).setOnClickListener(new ClickDispatcher(this, 14));
                return;
            }
        }
        // Reached only when a lookup returned null; missingId then names that view's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
