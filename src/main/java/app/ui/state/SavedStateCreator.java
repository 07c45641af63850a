package app.ui.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.coordinator.CoordinatorSavedState;

/**
 * Rebuilds a view's saved state from a parcel. Kind 8 is the coordinator layout's state, the only
 * kind there is.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<CoordinatorSavedState> {
    public SavedStateCreator(int kind) {
    }

    @Override
    public CoordinatorSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new CoordinatorSavedState(parcel, classLoader);
    }

    @Override
    public CoordinatorSavedState createFromParcel(Parcel parcel) {
        return new CoordinatorSavedState(parcel, null);
    }

    @Override
    public CoordinatorSavedState[] newArray(int size) {
        return new CoordinatorSavedState[size];
    }
}
