/*
 * A parcelable request value. writeToParcel writes the four fields in a fixed order, and
 * ParcelCreator of kind 19 rebuilds the object by reading them back in that same order.
 */
package app.activityresult;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable bundle of an IntentSender with an optional Intent and two int values.
 */
public final class IntentSenderRequest implements Parcelable {
   /**
    * Kind 19 selects the IntentSenderRequest branch of ParcelCreator for both createFromParcel and
    * newArray.
    */
   public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new ParcelCreator(19);
   public final IntentSender intentSender;
   public final Intent fillInIntent;
   public final int flagsMask;
   public final int flagValues;

   @Override
   public int describeContents() {
      // Zero: none of the written contents are flagged as file descriptors.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // The parcel layout is intentSender, fillInIntent, flagsMask, flagValues in this order.
      // Anything reading it must consume the fields in the same sequence.
      dest.writeParcelable(this.intentSender, flags);
      dest.writeParcelable(this.fillInIntent, flags);
      dest.writeInt(this.flagsMask);
      dest.writeInt(this.flagValues);
   }

   /**
    * Both int values are stored as given; nothing here checks or combines them.
    */
   public IntentSenderRequest(IntentSender sender, Intent fillInIntent, int flagsMask, int flagValues) {
      this.intentSender = sender;
      this.fillInIntent = fillInIntent;
      this.flagsMask = flagsMask;
      this.flagValues = flagValues;
   }
}
