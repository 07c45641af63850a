/*
 * Application subclass that builds the Hilt application component and, at launch, starts the ads
 * client's initialization at most once for the shared MobileAdsManager. onCreate first runs
 * initializeComponents, which does the one-time component access and the superclass onCreate. It
 * then claims the manager's initializing flag under one lock and configures the ad service under a
 * second lock. Finally it starts initialization on a background executor, a worker executor or the
 * calling thread.
 */
package com.welnezo.footballteamlogoquiz.di;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import ads.AdSettings;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;

import adsclient.InitRunnable;
import adsclient.OnInitListener;
import adsclient.MobileAdsManager;
import adsclient.AdServiceProxy;
import adsclient.AdFlagsHolder;

import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.fb;
import com.google.android.gms.internal.ads.z8;

import base.ComponentFactory;

import adsutil.AdLog;
import adsutil.AdExecutors;

import injection.ApplicationEntryPoint;

import dagger.hilt.android.HiltAndroidApp;

/**
 * FootballTeamLogoQuizApplication is the entry point of the entire app.
 *
 * It holds the application-level component and initializes the MobileAdsManager on launch.
 */
@HiltAndroidApp
public final class FootballTeamLogoQuizApplication extends Application implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    /**
     * Created together with the object, so generatedComponent works even before onCreate; the
     * factory receives this application.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentFactory(this));

    public final void initializeComponents() {
        // injected makes the component access happen only on the first call, while super.onCreate
        // still runs on every call.
        if (!injected) {
            injected = true;
            ((ApplicationEntryPoint) componentManager.generatedComponent()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        initializeComponents();
        Context applicationContext = getApplicationContext();
        MobileAdsManager manager = MobileAdsManager.getInstance();
        // Only the first caller starts the ads initialization
        synchronized (manager.lock) {
            // The flag is tested and set inside the same lock, so two racing callers cannot both
            // get past this point.
            if (manager.isInitializing || manager.isInitialized) {
                return;
            }
            manager.isInitializing = true;
        }
        if (applicationContext == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        synchronized (manager.serviceLock) {
            try {
                manager.ensureClient(applicationContext);
                ((AdServiceProxy) manager.service).addInitializationListener(new OnInitListener(manager, 0));
                ((AdServiceProxy) manager.service).setAdapterProvider(new fb());
                ((AdSettings) manager.adSettings).getClass();
                ((AdSettings) manager.adSettings).getClass();
            } catch (RemoteException e) {
                // A RemoteException from the service setup is only logged, and the method still
                // goes on to start initialization.
                AdLog.error("MobileAdsSettingManager initialization failed", e);
            }
            b8.a(applicationContext);
            // The remote flags decide on which thread the initialization runs
            if ((Boolean) z8.a.t() && (Boolean) AdFlagsHolder.instance.flags.get(b8.ja)) {
                AdLog.info("Initializing on bg thread");
                // Both executor branches return without waiting, so onCreate can finish before
                // initialization does; the last branch runs it synchronously while serviceLock is
                // still held.
                AdExecutors.background.execute(new InitRunnable(manager, applicationContext, 0));
            } else if ((Boolean) z8.b.t() && (Boolean) AdFlagsHolder.instance.flags.get(b8.ja)) {
                AdExecutors.worker.execute(new InitRunnable(manager, applicationContext, 1));
            } else {
                AdLog.info("Initializing on calling thread");
                manager.startInitialization(applicationContext);
            }
        }
    }
}
