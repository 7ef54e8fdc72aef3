// Stand-in for ContextCompat's main executor lookup.
package C1;

import android.content.Context;

import java.util.concurrent.Executor;

public final class b_2 {
    private b_2() {
    }

    public static Executor b(Context context) {
        return context.getMainExecutor();
    }
}
