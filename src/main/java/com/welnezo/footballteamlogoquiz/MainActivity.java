package com.welnezo.footballteamlogoquiz;

import component.GeneratedComponentHolder;

import android.app.Activity;
import android.os.Bundle;

import base.BaseActivity;
import base.ContextAvailableListener;
import componentmanager.ActivityComponentManager;

public final class MainActivity extends BaseActivity implements GeneratedComponentHolder {
    /**
     * Volatile so the unlocked null check in generatedComponent never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public MainActivity() {
        // Registered in the constructor so the listener exists before any context becomes
        // available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
    }

    // Lazily creates the activity's component manager (double-checked locking)
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        // Only creation is locked. Later calls go straight to the existing manager.
        return componentManager.generatedComponent();
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492892);
    }
}
