/*
 * Coroutine body that handles a scanned URI for the scan view model. A null URI does nothing, not
 * even onHandled. Otherwise CallRepository.parseProvisioningUri parses the URI. A null result puts
 * a ScanError into the view model's state; a payload puts ScanFound there and launches
 * ProvisionTask in the view model scope. In both cases onHandled runs afterwards.
 */
package app.nav;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.softphone.data.CallRepository;
import app.softphone.data.QrPayload;

import qr.scan.ProvisionTask;
import qr.scan.ScanError;
import qr.scan.ScanFound;
import qr.scan.ScanViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/** Parses a scanned provisioning QR, reports the result and then calls [onHandled]. */
public final class QrProvisionHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri scannedUri;
    public final ScanViewModel viewModel;
    public final Function0 onHandled;

    public QrProvisionHandler(Uri uri, ScanViewModel scanViewModel, Function0 a_2Var, Continuation c_2Var) {
        super(2, c_2Var);
        scannedUri = uri;
        viewModel = scanViewModel;
        onHandled = a_2Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope t_2Var = (CoroutineScope) obj;
        // invoke builds a fresh copy through create, bound to the given continuation, and runs
        // that copy's body once. The body has no suspension points, so Unit is returned directly.
        QrProvisionHandler handler = (QrProvisionHandler) create(t_2Var, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation c_2Var) {
        ScanViewModel scanViewModel = viewModel;
        Function0 a_2Var = onHandled;
        // create copies the three captured values into a new instance, so each run starts from the
        // same inputs.
        return new QrProvisionHandler(scannedUri, scanViewModel, a_2Var, c_2Var);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        Uri uri = scannedUri;
        if (uri != null) {
            ScanViewModel vm = viewModel;
            // getClass() on repo throws if repo is null, before the static parse call runs.
            vm.repo.getClass();
            QrPayload provision = CallRepository.parseProvisioningUri(uri);
            MutableStateFlow holder = vm._state;
            if (provision == null) {
                ScanError error = new ScanError("That QR isn't a Brightline provisioning code.");
                holder.getClass();
                holder.setValue(error);
            } else {
                // ScanFound is set before the launch, so the state shows the payload before
                // provisioning begins. ProvisionTask is tied to the view model's scope rather than
                // to this coroutine.
                ScanFound parsed = new ScanFound(provision);
                holder.getClass();
                holder.setValue(parsed);
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProvisionTask(vm, provision, null));
            }
            // onHandled runs right after the launch call returns, without waiting for
            // ProvisionTask to finish.
            onHandled.invoke();
        }
        return Unit.INSTANCE;
    }
}
