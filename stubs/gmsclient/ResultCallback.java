// Stand-in for a Play services result callback binder: completes its TaskSource when the service answers.
package gmsclient;

import android.os.Binder;

import tasks.TaskSource;

public final class ResultCallback extends Binder {
    public final TaskSource source;
    public final int kind;

    public ResultCallback(TaskSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
