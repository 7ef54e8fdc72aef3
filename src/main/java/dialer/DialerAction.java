package dialer;

import Y4.A_2;

import androidx.lifecycle.N_2;

import x5.v;

/** Dialer click handler: action 0 places a call to the trimmed dial input, any other hangs up. */
public final class DialerAction implements l5.a_2 {
    public final int action;
    public final DialerViewModel viewModel;

    public DialerAction(DialerViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        // Only 0 places a call; every other value, including negatives, hangs up.
        switch (this.action) {
            case 0: {
                DialerViewModel vm = this.viewModel;
                CharSequence value = u5.k_2.I((String) vm.extensionState.getValue());
                String dest = value.toString();
                // If the result of u5.k_2.I is empty, no PlaceCallTask is launched, so blank input
                // places no call.
                if (dest.length() != 0) {
                    v.s(N_2.i(vm), null, null, new PlaceCallTask(vm, null, dest), 3);
                }
                return A_2.a;
            } default: {
                this.viewModel.voiceClient.hangUp();
                return A_2.a;
            }
        }
    }
}
