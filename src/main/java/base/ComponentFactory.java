/*
 * Supplies the application's Hilt singleton component: get builds it from the generated Dagger
 * builder, with the application as its context module.
 */
package base;

import android.app.Application;

import com.welnezo.footballteamlogoquiz.di.DaggerFootballTeamLogoQuizApplication_HiltComponents_SingletonC;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the application's Hilt singleton component when the component manager first asks.
 */
public final class ComponentFactory implements ComponentSupplier {
    public final Application application;

    public ComponentFactory(Application application) {
        this.application = application;
    }

    @Override
    public Object get() {
        // Each call builds a new component; nothing here caches it, so whoever asks must keep the
        // result.
        return DaggerFootballTeamLogoQuizApplication_HiltComponents_SingletonC.builder()
                .applicationContextModule(new ApplicationContextModule(application))
                .build();
    }
}
