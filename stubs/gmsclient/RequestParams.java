// Stand-in for a Play services request's parameters, written into the call parcel.
package gmsclient;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class RequestParams implements Parcelable {
    public final Bundle params;

    public RequestParams(Bundle params) {
        this.params = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.params);
    }
}
