// Stand-in for androidx.activity.compose's ManagedActivityResultLauncher
// (rememberLauncherForActivityResult): a launcher kept for its group, whose answer goes to the
// latest onResult.
package c;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.functions.Function1;

import app.activityresult.RegisteredLauncher;
import p0.p_2;

public final class g_2 extends ActivityResultLauncher {
    // The input each launch asks with.
    public final Object input;
    public RegisteredLauncher launcher;
    public Function1 onResult;

    public g_2(Object input) {
        this.input = input;
    }

    // rememberLauncherForActivityResult(contract, onResult), launched with input.
    public static g_2 remember(ActivityResultContract contract, Object input, Function1 onResult, p_2 composer) {
        Object held = composer.G();
        if (held == p0.l_2.a) {
            g_2 created = new g_2(input);
            created.launcher = composer.composition.registry.register("launcher" + composer.path(), contract, new H.n_2(0, created));
            held = created;
            composer.a0(held);
        }
        ((g_2) held).onResult = onResult;
        return (g_2) held;
    }

    // launch(): starts the request with the input.
    public final void a() {
        // The input is fixed when the launcher is first remembered, and a later contract is
        // ignored; the androidx launcher takes its input at each launch and registers again for a
        // new contract.
        this.launcher.registry.launch(this.launcher, this.input);
    }
}
