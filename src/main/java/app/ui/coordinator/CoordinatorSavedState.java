/*
 * Saves a coordinator view's state: the superclass state plus a SparseArray of child Parcelables
 * keyed by int id. writeToParcel writes the entry count, then all keys, then all values. The
 * parcel constructor reads them back in that same order, so both sides must change together.
 */
package app.ui.coordinator;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.customview.view.AbsSavedState;

import app.ui.state.SavedStateCreator;

public final class CoordinatorSavedState extends AbsSavedState {
    public static final android.os.Parcelable.Creator<CoordinatorSavedState> CREATOR = new SavedStateCreator(8);
    public SparseArray childStates;

    public CoordinatorSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The count sizes both the key array and the map, and the loop assumes the parcelable
        // array has at least that many entries.
        int readInt = parcel.readInt();
        int[] iArr = new int[readInt];
        parcel.readIntArray(iArr);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(classLoader);
        this.childStates = new SparseArray(readInt);
        for (int i4 = 0; i4 < readInt; i4++) {
            // keyAt returns keys in ascending order, so the keys arrive already sorted and append
            // can add each one at the end.
            this.childStates.append(iArr[i4], readParcelableArray[i4]);
        }
    }

    @Override // AbsSavedState, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i4) {
        super.writeToParcel(parcel, i4);
        SparseArray sparseArray = this.childStates;
        // A null map is written as zero entries and comes back as an empty map, not null.
        int size = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size);
        int[] iArr = new int[size];
        Parcelable[] parcelableArr = new Parcelable[size];
        for (int i5 = 0; i5 < size; i5++) {
            iArr[i5] = this.childStates.keyAt(i5);
            parcelableArr[i5] = (Parcelable) this.childStates.valueAt(i5);
        }
        parcel.writeIntArray(iArr);
        parcel.writeParcelableArray(parcelableArr, i4);
    }

    public CoordinatorSavedState(Parcelable parcelable) {
        // childStates stays null here until the caller fills it before writing.
        super(parcelable);
    }
}
