/*
 * Click callback whose behaviour is fixed at construction by action. DialerScreen builds one with
 * 0 for the call action and one with 1 for the hang-up action.
 */
package dialer;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/** Dialer click handler: action 0 places a call to the trimmed dial input, any other hangs up. */
public final class DialerAction implements Function0 {
    public final int action;
    public final DialerViewModel viewModel;

    public DialerAction(DialerViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                DialerViewModel vm = this.viewModel;
                // Trimming first means input made only of spaces, such as "  ", becomes empty and
                // places no call. A destination like " 101 " is sent as "101".
                CharSequence value = StringsKt.trim((String) vm.extensionState.getValue());
                String dest = value.toString();
                if (dest.length() != 0) {
                    // The call runs as a PlaceCallTask coroutine in the view model's scope, so
                    // invoke returns without waiting for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaceCallTask(vm, null, dest));
                }
                return Unit.INSTANCE;
            } default: {
                // Any action value other than 0, not only 1, reaches this branch.
                this.viewModel.voiceClient.hangUp();
                return Unit.INSTANCE;
            }
        }
    }
}
