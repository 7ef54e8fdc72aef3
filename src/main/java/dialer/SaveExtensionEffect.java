package dialer;

import A5.W_2;

import Y4.A_2;

import x5.t_2;

/** Puts [extension] into the dial input when it is not blank. */
public final class SaveExtensionEffect extends e5.i_2 implements l5.e_2 {
    public final String extension;
    public final DialerViewModel viewModel;

    public SaveExtensionEffect(DialerViewModel viewModel, c5.c_2 continuation, String extension) {
        super(2, continuation);
        this.extension = extension;
        this.viewModel = viewModel;
    }

    /**
     * Each run builds a fresh copy through l and resumes it with Y4.A_2.a, so h never advances
     * this instance itself.
     */
    @Override
    public final Object h(Object arg1, Object arg2) {
        t_2 scope = (t_2) arg1;
        SaveExtensionEffect effect = (SaveExtensionEffect) l((c5.c_2) arg2, scope);
        A_2 unit = A_2.a;
        effect.n(unit);
        return unit;
    }

    @Override
    public final c5.c_2 l(c5.c_2 continuation, Object arg2) {
        String extension = this.extension;
        return new SaveExtensionEffect(viewModel, continuation, extension);
    }

    @Override
    public final Object n(Object result) {
        Y4.a_2.e(result);
        String text = extension;
        if (text != null) {
            // Blank text is treated like null: nothing is written, and the existing state value is
            // kept.
            if (u5.k_2.v(text)) {
                text = null;
            }
            if (text != null) {
                W_2 extensionState = this.viewModel.extensionState;
                extensionState.getClass();
                extensionState.j(null, text);
            }
        }
        return A_2.a;
    }
}
