package dev.alvalin.pbx.softphone.voice;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/** Background work that refreshes the voice token before it expires. */
public final class RefreshTokenWorker {
    public final Context context;

    public RefreshTokenWorker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // Suspends until the token is refreshed; RefreshTokenContinuation re-enters it.
    public final Object doWork(Continuation continuation) {
        throw new UnsupportedOperationException("issue 5");
    }
}
