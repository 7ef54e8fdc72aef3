// Stand-in for Compose's RecomposeScope: a restart group that composes again through its update
// lambda when a state it read changes.
package p0;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function2;

import Z0.LayoutNode;

public final class RecomposeScope {
    public final Composition composition;
    public final String path;
    // The box that holds the scope's views.
    public LayoutNode node;
    // The update lambda: composes the scope again with the arguments it last ran with.
    public Function2 block;
    // The pass that composed the scope last.
    public int pass;
    public boolean disposed;
    // The NavHost entry's view models that the scope composes with; null outside a NavHost.
    public ViewModelStore entryStore;

    public RecomposeScope(Composition composition, String path) {
        this.composition = composition;
        this.path = path;
    }

    // updateScope: registers the update lambda.
    public final void updateScope(Function2 block) {
        this.block = block;
    }
}
