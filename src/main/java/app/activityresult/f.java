package app.activityresult;

import O1.g_2;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable bundle of an IntentSender with an optional Intent and two int values.
 */
public final class f implements Parcelable {
   public static final Parcelable.Creator<f> CREATOR = new g_2(19);
   public final IntentSender K;
   public final Intent L;
   public final int M;
   public final int N;

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // The parcel layout is K, L, M, N in this order. Anything reading it must consume the fields
      // in the same sequence.
      dest.writeParcelable(this.K, flags);
      dest.writeParcelable(this.L, flags);
      dest.writeInt(this.M);
      dest.writeInt(this.N);
   }

   /**
    * Both int values are stored as given; nothing here checks or combines them.
    */
   public f(IntentSender sender, Intent fillInIntent, int flagsMask, int flagValues) {
      this.K = sender;
      this.L = fillInIntent;
      this.M = flagsMask;
      this.N = flagValues;
   }
}
