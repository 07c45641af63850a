/*
 * Activity that shows the app's main layout and acts as a Hilt entry point; it creates its
 * activity component manager on first request and passes component lookups to it.
 */
package com.welnezo.footballteamlogoquiz;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import base.ContextAvailableListener;
import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

@AndroidEntryPoint
public final class MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile so that a thread seeing a non-null value outside the lock also sees the fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public MainActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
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
        return componentManager.generatedComponent();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492892);
    }
}
