/*
 * A suspend lambda that hands the typed code to the scan view model, so hand entry and scanning
 * share one path; it never suspends and finishes within a single invokeSuspend call.
 */
package provision;

import app.nav.CallUiDispatcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import qr.scan.ScanViewModel;

/** Redeems the code in the view model's codeInput. */
public final class ProvisionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProvisionViewModel viewModel;

    public ProvisionJob(ProvisionViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ProvisionJob job = (ProvisionJob) create((CoroutineScope) scope, (Continuation) continuation);
        // The result is passed up, so a suspension reaches the caller.
        return job.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ProvisionJob(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure passed in is thrown before the code is read.
        ResultKt.throwOnFailure(result);
        // A typed code goes the way of a scanned one: a provisioning link is redeemed by
        // ProvisionTask while the scan screen waits for a code; anything else is ignored.
        ScanViewModel scanViewModel = this.viewModel.scanViewModel;
        // The dispatcher wraps scanViewModel's onBarcode as a function and is invoked with the
        // current codeInput; an empty string is passed on unchanged.
        new CallUiDispatcher(1, scanViewModel, ScanViewModel.class, "onBarcode", "onBarcode(Ljava/lang/String;)V", 0, 4).invoke(this.viewModel.codeInput.getValue());
        return Unit.INSTANCE;
    }
}
