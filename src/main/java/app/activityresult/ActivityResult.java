/*
 * Carries an activity's result code and optional Intent, and writes them to a Parcel as the code,
 * then a presence flag, then the intent when there is one.
 */
package app.activityresult;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result code and optional data intent returned by an activity.
 */
public final class ActivityResult implements Parcelable {
   public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator(18);
   public final int resultCode;
   public final Intent data;

   public ActivityResult(Intent data, int resultCode) {
      this.resultCode = resultCode;
      this.data = data;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public String toString() {
      // Prints -1 as RESULT_OK, 0 as RESULT_CANCELED and any other code as its number, so a code
      // of 5 prints as 5.
      return "ActivityResult{resultCode=" + (this.resultCode != -1
            ? (this.resultCode != 0 ? String.valueOf(this.resultCode) : "RESULT_CANCELED")
            : "RESULT_OK") + ", data=" + this.data + '}';
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.resultCode);
      Intent intent = this.data;
      // The 0/1 flag tells a reader whether intent bytes follow, since a null intent writes
      // nothing after it.
      dest.writeInt(intent == null ? 0 : 1);
      if (intent != null) {
         intent.writeToParcel(dest, flags);
      }
   }
}
