package com.welnezo.footballteamlogoquiz;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.coordinator.Behavior;
import app.ui.coordinator.CoordinatorLayoutParams;

/** A behavior in the app package, named in a test as ".TestBehavior"; remembers its params. */
public class TestBehavior extends Behavior {
    public CoordinatorLayoutParams attachedTo;

    public TestBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
        attachedTo = params;
    }
}
