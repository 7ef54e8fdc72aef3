/*
 * Serves as the Parcelable.Creator for two types, chosen by the kind given to the constructor.
 * createFromParcel rebuilds one object and newArray allocates a typed array. Both throw
 * IllegalStateException for any kind but 18 or 19.
 */
package app.activityresult;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creator: kind 18 reads an ActivityResult, kind 19 an IntentSenderRequest. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 18: {
                // Code, then the 0/1 marker, then the intent when the marker is 1.
                int resultCode = source.readInt();
                // Any nonzero marker reads an intent, not only 1. The code is read first, yet
                // ActivityResult's constructor takes the intent first.
                Intent data = source.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(source);
                return new ActivityResult(data, resultCode);
            } case 19: {
                // In the order IntentSenderRequest.writeToParcel writes them.
                IntentSender sender = source.readParcelable(IntentSender.class.getClassLoader());
                // Each readParcelable gets the class loader of its expected type; a null written
                // by writeParcelable reads back as null.
                Intent fillInIntent = source.readParcelable(Intent.class.getClassLoader());
                int flagsMask = source.readInt();
                int flagValues = source.readInt();
                return new IntentSenderRequest(sender, fillInIntent, flagsMask, flagValues);
            } default:
                throw new IllegalStateException("unknown creator kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 18:
                // The array type must match the kind, so callers get ActivityResult[] or
                // IntentSenderRequest[] instead of Object[].
                return new ActivityResult[size];
            case 19:
                return new IntentSenderRequest[size];
            default:
                throw new IllegalStateException("unknown creator kind " + this.kind);
        }
    }
}
