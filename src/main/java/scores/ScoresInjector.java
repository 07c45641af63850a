package scores;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point that ScoresFragment casts its generated component to when it is injected.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ScoresInjector {
}
