// Stand-in for Compose's snapshot MutableState (mutableStateOf): a value whose readers in
// composition compose again when it changes.
package p0;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

public final class SnapshotState implements V_2 {
    private volatile Object value;
    private final LinkedHashSet<RecomposeScope> readers = new LinkedHashSet<>();

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        p_2 composer = Composition.current;
        RecomposeScope scope = composer == null ? null : composer.scope();
        if (scope != null) {
            synchronized (this.readers) {
                this.readers.add(scope);
            }
        }
        return this.value;
    }

    @Override
    public final void setValue(Object value) {
        if (Intrinsics.areEqual(this.value, value)) {
            return;
        }
        // The field is written with no snapshot isolation and only composition readers are told,
        // whereas Compose also tracks reads for snapshotFlow and derivedStateOf.
        this.value = value;
        ArrayList<RecomposeScope> invalid;
        synchronized (this.readers) {
            invalid = new ArrayList<>(this.readers);
            this.readers.clear();
        }
        for (RecomposeScope scope : invalid) {
            scope.composition.invalidate(scope);
        }
    }

    @Override
    public final String toString() {
        return "MutableState(value=" + this.value + ")";
    }
}
