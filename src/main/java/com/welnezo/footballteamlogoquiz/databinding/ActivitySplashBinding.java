/*
 * Inflates activity_splash and holds its root and two image views for the splash screen.
 */
package com.welnezo.footballteamlogoquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.welnezo.footballteamlogoquiz.R;

/**
 * View binding of activity_splash: the root and its two logo images.
 */
public final class ActivitySplashBinding {
    private final View root;
    public final ImageView splashImageView;
    public final ImageView splashRhaImageView;

    private ActivitySplashBinding(View root) {
        this.root = root;
        // findViewById gives null when the layout lacks the id, and these fields are not checked.
        this.splashImageView = root.findViewById(R.id.splashImageView);
        this.splashRhaImageView = root.findViewById(R.id.splashRhaImageView);
    }

    public View getRoot() {
        return root;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not applied; the caller adds the
        // view itself, for example through setContentView(getRoot()).
        return new ActivitySplashBinding(inflater.inflate(R.layout.activity_splash, null, false));
    }
}
