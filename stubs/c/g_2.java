// Stand-in for androidx.activity.compose's ManagedActivityResultLauncher.
package c;

import p3.W6;

public final class g_2 extends W6 {
    // launch(): starts the request with no input.
    public final void a() {
        throw new UnsupportedOperationException("issue 4");
    }
}
