package gameend;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point that GameEndFragment casts its generated component to when it is injected.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface GameEndInjector {
}
