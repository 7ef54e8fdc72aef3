/*
 * A suspend lambda that drives the scan state. It sets Provisioning, then redeems the payload
 * together with the device model. On success it registers any stored FCM token and finally sets
 * Scanning; a refused redeem ends in ScanError instead. The steps resume at labels 1 and 2.
 */
package qr.scan;

import android.os.Build;

import app.softphone.data.QrPayload;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Redeems a scanned provisioning [payload] and moves the scan state on. */
public final class ProvisionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanViewModel viewModel;
    public final QrPayload payload;
    public int label;

    public ProvisionTask(ScanViewModel viewModel, QrPayload payload, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ProvisionTask task = (ProvisionTask) create((CoroutineScope) scope, (Continuation) continuation);
        // The result is passed up, so a suspension reaches the caller.
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProvisionTask(this.viewModel, this.payload, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ScanViewModel vm = this.viewModel;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The state is set before the request, so the screen is no longer Idle while the
                // redeem runs.
                vm._state.setValue(Provisioning.INSTANCE);
                // Label 1 is where redeemQr resumes this task, with the extension or a Result.Failure.
                this.label = 1;
                // Build.MODEL, the device's model name, is sent with the payload.
                result = vm.repo.redeemQr(this.payload, Build.MODEL, this);
                if (result == suspended) {
                    return suspended;
                }
            // This case is reached by falling through or on a resume. It skips throwOnFailure, so
            // a failure here is shown to the user rather than thrown.
            case 1:
                // A refused redeem shows why, with Scan again.
                if (result instanceof Result.Failure) {
                    // For example, a failure whose exception has a message gives ScanError with
                    // that text; a null message is passed on as null.
                    vm._state.setValue(new ScanError(((Result.Failure) result).exception.getMessage()));
                    return Unit.INSTANCE;
                }
                String fcmToken = vm.repo.settings.getPrefs().getString("fcm_token", null);
                // Without an FCM token yet, RegisterTokenTask registers when one comes.
                if (fcmToken != null) {
                    this.label = 2;
                    if (vm.voiceClient.register(fcmToken, this) == suspended) {
                        return suspended;
                    }
                }
                // With no stored token, or when register returned at once, the task goes straight
                // to Scanning.
                break;
            case 2:
                // A register that resumes with a failure throws here, so Scanning is then never
                // set.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Provisioned: the app moves to the dialer.
        vm._state.setValue(Scanning.INSTANCE);
        return Unit.INSTANCE;
    }
}
