// Stand-in for the renamed Parcelable creators (kind 15: a ParcelableMutableIntState from its saved value).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 15:
                return new ParcelableMutableIntState(parcel.readInt());
            // Kinds other than 15 throw in this stub, which builds no other parcelable.
            default:
                throw new IllegalStateException("No parcel creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 15:
                return new ParcelableMutableIntState[size];
            default:
                throw new IllegalStateException("No parcel creator of kind " + kind);
        }
    }
}
