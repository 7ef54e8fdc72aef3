/*
 * Coroutine body that copies a saved extension into the view model's extensionState. invoke makes
 * a new instance through create with the given continuation and runs invokeSuspend on it with
 * Unit.INSTANCE. create copies extension and viewModel into that instance. The body never
 * suspends, so all of its work finishes within invoke.
 */
package dialer;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Puts [extension] into the dial input when it is not blank. */
public final class SaveExtensionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String extension;
    public final DialerViewModel viewModel;

    public SaveExtensionEffect(DialerViewModel viewModel, Continuation continuation, String extension) {
        super(2, continuation);
        this.extension = extension;
        this.viewModel = viewModel;
    }

    /**
     * Each run builds a fresh copy through l and resumes it with Unit.INSTANCE, so h never advances
     * this instance itself.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        CoroutineScope scope = (CoroutineScope) arg1;
        SaveExtensionEffect effect = (SaveExtensionEffect) create(scope, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object arg2, Continuation continuation) {
        String extension = this.extension;
        return new SaveExtensionEffect(viewModel, continuation, extension);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, before extensionState is touched.
        ResultKt.throwOnFailure(result);
        String text = extension;
        if (text != null) {
            // Null, empty and whitespace-only values such as "  " leave extensionState unchanged.
            // A value like "101" replaces it, discarding anything already typed.
            if (StringsKt.isBlank(text)) {
                text = null;
            }
            if (text != null) {
                MutableStateFlow extensionState = this.viewModel.extensionState;
                // getClass() only dereferences the flow, which throws NullPointerException if it
                // is null.
                extensionState.getClass();
                extensionState.setValue(text);
            }
        }
        return Unit.INSTANCE;
    }
}
