package injection;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt entry point that the application casts its generated component to when it is injected.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface ApplicationEntryPoint {
}
