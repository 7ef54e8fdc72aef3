// Stand-in for the Twilio Voice SDK's CallInvite: an incoming call from a push, parcelable so it
// can travel in an Intent extra.
package com.twilio.voice;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public final class CallInvite implements Parcelable {
    public final String callSid;
    public final String from;

    public CallInvite(String callSid, String from) {
        this.callSid = callSid;
        this.from = from;
    }

    public final String getFrom() {
        return this.from;
    }

    public final Call accept(Context context, Call.Listener listener) {
        // Always connects here, with no failure possible; with the SDK, accepting can still end in
        // onConnectFailure.
        return new Call(listener).start(this.callSid, null);
    }

    // No caller side stands in here to hear the rejection; the invite is only dropped.
    public final void reject(Context context) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.callSid);
        dest.writeString(this.from);
    }

    public static final Parcelable.Creator<CallInvite> CREATOR = new Parcelable.Creator<CallInvite>() {
        @Override
        public CallInvite createFromParcel(Parcel source) {
            String callSid = source.readString();
            return new CallInvite(callSid, source.readString());
        }

        @Override
        public CallInvite[] newArray(int size) {
            return new CallInvite[size];
        }
    };
}
