/*
 * Implements two bound method references that take no arguments in one class. The receiver passed
 * to the FunctionReferenceImpl constructor is cast per kind. invoke either trims the dialer view
 * model's extension text or calls the scan view model's retry.
 */
package app.nav;

import dialer.DialerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import qr.scan.ScanViewModel;

// One bound function reference class without arguments; the kind picks the target.
public final class ViewModelMethodReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public ViewModelMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3: {
                // DialerViewModel.onBackspace: drops the last character of the dial input; an
                // empty input stays empty.
                MutableStateFlow extensionState = ((DialerViewModel) this.receiver).extensionState;
                // For "12" the new value is "1"; dropLast with 1 never throws.
                extensionState.setValue(StringsKt.dropLast((String) extensionState.getValue(), 1));
                return Unit.INSTANCE;
            } case 4:
                // ScanViewModel.retry: takes scans again (Idle).
                ((ScanViewModel) this.receiver).retry();
                return Unit.INSTANCE;
            default:
                // Kinds other than 3 and 4 throw; within a valid kind, a receiver of the wrong
                // type fails at its cast.
                throw new IllegalStateException("unknown function reference kind " + this.kind);
        }
    }
}
