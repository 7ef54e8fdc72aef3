/*
 * Adapter whose single field, value, holds whatever object the current role needs; each interface
 * method casts value to the type its role expects. The roles include a Function for future
 * chaining, a CombinedFuture for completer attachment, a profile-install receiver, a voice
 * messaging service or a suspended continuation for call and registration callbacks, animation
 * objects, a dialog, a View for keyboard control, a SelectionManager, a cache map, or a HashSet.
 * The constructor that builds an instance fixes its role, so calling a method that belongs to
 * another role fails with ClassCastException. LibraryVersionSet uses the HashSet form as its set
 * of extra versions.
 */
package library.version;

import adjustments.SelectionAdjustment;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwner;
import androidx.profileinstaller.ProfileInstallReceiver;

import animation.AnimationVector;
import animation.AnimationsProvider;
import animation.FloatAnimation;
import animation.FloatSpring;
import animation.VectorAnimation;

import app.call.state.RingingCall;
import app.call.state.VoiceClient;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CancellableContinuationImpl;

import binder.BaseProxy;
import binder.ParcelUtils;

import com.google.crypto.tink.util.Bytes;

import callbacks.Completer;
import callbacks.CompleterResolver;

import com.twilio.voice.CallException;
import com.twilio.voice.CallInvite;
import com.twilio.voice.CancelledCallInvite;
import com.twilio.voice.MessageListener;
import com.twilio.voice.RegistrationException;
import com.twilio.voice.RegistrationListener;

import com.google.crypto.tink.subtle.EngineWrapper;
import crypto.EngineSource;

import dev.alvalin.pbx.softphone.fcm.VoiceFirebaseMessagingService;
import dev.alvalin.pbx.softphone.voice.IncomingCallService;

import di.AppModule;
import di.ModuleConfig;

import dialogs.BaseDialog;

import kotlinx.coroutines.flow.MutableStateFlow;

import foundation.HandleState;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import futures.CombinedFuture;
import futures.DispatchRunnable;

import gmsapi.RemoteCall;

import gmsclient.ApiClient;
import gmsclient.RequestParams;
import gmsclient.ResultCallback;
import gmsclient.ServiceProxy;

import installer.DiagnosticsListener;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.google.crypto.tink.SecretKeyAccess;

import selection.SelectionManager;

import serialization.Descriptor;

import serialkeys.CacheKey;

import springs.SpringAnimations;

import support.Preconditions;

import tasks.TaskSource;

import textfield.TextFieldValue;

import text.TextRangeUtils;

import vectors.FloatVectorAnimation;

// Holds one object whose type depends on the role this instance plays.
public class WrappedValue implements AsyncFunction, CompleterResolver, MessageListener, EngineSource, AnimationsProvider, VectorAnimation, Observer, RegistrationListener, RemoteCall, DiagnosticsListener {
    /**
     * Volatile, so a reference written by one thread is seen by readers on other threads.
     */
    public static volatile WrappedValue instance;
    /**
     * Role-dependent payload, set by the constructors and read by most methods, which cast it
     * without any type check.
     */
    public Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }

    /**
     * Builds an empty container: kind 11 gives a ConcurrentHashMap, the form getCached reads, and
     * any other kind gives a HashSet, the form LibraryVersionSet casts value to.
     */
    public WrappedValue(int kind) {
        switch (kind) {
            case 11:
                value = new ConcurrentHashMap<>(16);
                return;
            default:
                value = new HashSet<>();
                return;
        }
    }

    public WrappedValue(AppModule module, ModuleConfig config) {
        value = module;
    }

    /**
     * Wraps spring parameters in a vector animation. With a visibility threshold, the
     * per-dimension animations come from SpringAnimations. Without one, a nested WrappedValue
     * holding a single FloatSpring acts as the provider and returns that same spring for every
     * index through get(int).
     */
    public WrappedValue(float dampingRatio, float stiffness, AnimationVector visibilityThreshold) {
        AnimationsProvider animations;
        if (visibilityThreshold != null) {
            animations = new SpringAnimations(dampingRatio, stiffness, visibilityThreshold);
        } else {
            WrappedValue single = new WrappedValue();
            animations = single;
            single.value = new FloatSpring(dampingRatio, stiffness, 0.01F);
        }
        value = new FloatVectorAnimation(animations);
    }

    /**
     * Requires a non-null access object before wrapping a copy of the bytes in Bytes; the access
     * object is checked only for null and is not stored.
     */
    public static WrappedValue copyFrom(byte[] bytes, SecretKeyAccess access) {
        if (access == null) {
            throw new NullPointerException("SecretKeyAccess required");
        }
        return new WrappedValue(Bytes.copyFrom(bytes));
    }

    @Override
    public ListenableFuture apply(Object input) {
        return Futures.immediateFuture(((Function) value).apply(input));
    }

    /**
     * Casting value first means a wrong role throws ClassCastException and a null value throws
     * NullPointerException; the animation is always reported as finite.
     */
    @Override
    public boolean isInfinite() {
        ((FloatVectorAnimation) value).getClass();
        return false;
    }

    /**
     * The duration, value and velocity queries all forward their arguments unchanged to the
     * wrapped FloatVectorAnimation.
     */
    @Override
    public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((FloatVectorAnimation) value).getDurationNanos(initialValue, targetValue, initialVelocity);
    }

    @Override
    public Object getInstance(String algorithm) throws GeneralSecurityException {
        // Forwards the algorithm name to the wrapped EngineWrapper, passing null as its second
        // argument.
        return ((EngineWrapper) value).getInstance(algorithm, null);
    }

    @Override
    public Object attachCompleter(Completer completer) {
        CombinedFuture future = (CombinedFuture) value;
        // A future accepts only one completer; a second call fails this state check before it can
        // overwrite the first.
        Preconditions.checkState("The result can only set once!", future.completer == null);
        future.completer = completer;
        // The returned string is a label built from this adapter's inherited Object.toString, not
        // a result value.
        return "ListFuture[" + this + "]";
    }

    @Override
    public void onResultReceived(int code, Serializable data) {
        String s;
        // Maps the installer's numeric result code to its constant name; code 9 and any unlisted
        // code produce an empty message.
        switch (code) {
            case 1:
                s = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                s = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                s = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                s = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                s = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                s = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                s = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                s = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                s = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                s = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                s = "";
                break;
        }
        // Codes 6, 7 and 8 (profile not found, I/O and parse errors) are logged as errors with
        // data cast to Throwable, so those calls need a Throwable or null as data; all other codes
        // log at debug level, and every code is then handed to the receiver as its result code.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", s);
        } else {
            Log.e("ProfileInstaller", s, (Throwable) data);
        }
        ((ProfileInstallReceiver) value).setResultCode(code);
    }

    @Override
    public void onDiagnosticReceived() {
        // Only logs a fixed diagnostic message; value is not read.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public FloatAnimation get(int index) {
        // Returns the same spring for every index, so all dimensions of the vector animation share
        // one spring.
        return (FloatSpring) value;
    }

    @Override
    public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((FloatVectorAnimation) value).getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((FloatVectorAnimation) value).getEndVelocity(initialValue, targetValue, initialVelocity);
    }

    @Override
    public void accept(Object client, Object taskSource) {
        // Sends one one-way binder transaction with code 1 to the client's service. The parcel
        // carries the proxy's interface token, then a callback built from the task source, then
        // the stored request parameters, and the service must read them in that same order.
        com.google.android.gms.common.internal.BaseGmsClient apiClient = (ApiClient) client;
        TaskSource source = (TaskSource) taskSource;
        ResultCallback callback = new ResultCallback(source, 0);
        BaseProxy proxy = (ServiceProxy) apiClient.q();
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(proxy.descriptor);
        ParcelUtils.writeBinder(parcel, callback);
        ParcelUtils.writeParcelable(parcel, (RequestParams) value);
        proxy.transactOneway(parcel, 1);
    }

    @Override
    public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return ((FloatVectorAnimation) value).getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public void onChanged(Object owner) {
        // For a non-null owner while showsDialog is set, the fragment's view becomes the dialog's
        // content; a fragment without a view throws.
        if ((LifecycleOwner) owner != null) {
            BaseDialog dialog = (BaseDialog) value;
            if (dialog.showsDialog) {
                View view = dialog.view;
                if (view == null) {
                    throw new IllegalStateException("Fragment " + dialog
                            + " did not return a View from onCreateView() or this was called before onCreateView().");
                }
                // If no dialog has been created yet, the view is simply left unattached and no
                // error is raised.
                if (dialog.dialog != null) {
                    dialog.dialog.setContentView(view);
                }
            }
        }
    }

    @Override
    public void onCallInvite(CallInvite invite) {
        Intrinsics.checkNotNullParameter(invite, "invite");
        VoiceFirebaseMessagingService service = (VoiceFirebaseMessagingService) value;
        VoiceClient voice = service.voiceClient;
        // A voice client that has not been set yet raises Kotlin's uninitialized-property error;
        // the throw after it is never reached because that call always throws.
        if (voice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voice");
            throw null;
        }
        // The invite is stored and a ringing state is published before the service starts, so
        // observers of callState already see the call when the incoming-call service runs.
        voice.pendingInvite = invite;
        RingingCall ringing = new RingingCall(invite);
        MutableStateFlow state = voice.callState;
        state.getClass();
        state.setValue(ringing);
        Intent intent = new Intent(service, IncomingCallService.class);
        intent.setAction("dev.alvalin.pbx.softphone.action.INCOMING_CALL");
        intent.putExtra("call_invite", invite);
        // The invite reaches the incoming-call service as an intent extra; starting it as a
        // foreground service obliges that service to promote itself to the foreground promptly.
        service.startForegroundService(intent);
    }

    @Override
    public void onCancelledCallInvite(CancelledCallInvite cancelledInvite, CallException e) {
        Intrinsics.checkNotNullParameter(cancelledInvite, "cancelledInvite");
        Context context;
        // The cancellation is sent to the incoming-call service only as an intent action, with no
        // extras attached.
        Intent intent = new Intent(context = (VoiceFirebaseMessagingService) value, IncomingCallService.class);
        intent.setAction("dev.alvalin.pbx.softphone.action.CANCEL_CALL");
        context.startService(intent);
    }

    @Override
    public void onError(RegistrationException e, String at, String fcm) {
        // A registration failure resumes the suspended caller with the exception wrapped as a
        // completed-exceptionally result, so the caller throws it; onRegistered resumes the same
        // continuation with Unit instead.
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(at, "at");
        Intrinsics.checkNotNullParameter(fcm, "fcm");
        ((CancellableContinuationImpl) value).resumeWith(new CompletedExceptionally(e, false));
    }

    @Override
    public void onRegistered(String at, String fcm) {
        Intrinsics.checkNotNullParameter(at, "at");
        Intrinsics.checkNotNullParameter(fcm, "fcm");
        Unit done = Unit.INSTANCE;
        ((CancellableContinuationImpl) value).resumeWith(done);
    }

    public Object getCached(Descriptor descriptor, CacheKey key) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Two-level lookup: the descriptor selects an inner map, then the key selects the entry; a
        // missing descriptor or a missing key both yield null.
        Map map = (Map) ((ConcurrentHashMap) value).get(descriptor);
        Object fallback = null;
        Object found;
        if (map != null) {
            found = map.get(key);
        } else {
            found = null;
        }
        return found != null ? found : fallback;
    }

    public void hideKeyboard() {
        // A null view does nothing; otherwise the soft keyboard is dismissed for the view's window
        // token with no flags.
        View view = (View) value;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void noOp() {}

    public void showKeyboard() {
        View view = (View) value;
        if (view == null) {
            return;
        }
        View target;
        // A view that is not a text editor hands the request to whatever view in its hierarchy
        // already has focus; an editor, or a view in edit mode, requests focus and becomes the
        // target itself.
        if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            target = view.getRootView().findFocus();
        } else {
            view.requestFocus();
            target = view;
        }
        if (target == null) {
            // When nothing is focused, the root's content view is used as the fallback target.
            target = view.getRootView().findViewById(android.R.id.content);
        }
        // Showing is posted to the target's message queue and is attempted only while the target's
        // window has focus.
        if (target != null && target.hasWindowFocus()) {
            target.post(new DispatchRunnable(11, target));
        }
    }

    public void updateSelection(TextFieldValue fieldValue, long position, boolean isStartHandle, SelectionAdjustment adjustment) {
        // Computes the selection that results for this position and handle, then shows a cursor
        // handle when that selection collapses to a single offset and selection handles otherwise.
        HandleState state = TextRangeUtils.isCollapsed(SelectionManager.computeSelection((SelectionManager) value, fieldValue, position, isStartHandle, false, adjustment, false)) ? HandleState.Cursor : HandleState.Selection;
        ((SelectionManager) value).setHandleState(state);
    }

    /**
     * Leaves value null for the caller to set directly, as the spring constructor does.
     */
    public WrappedValue() {}
}
