// Stand-in for Compose's ComposeUiNode.Constructor: makes a new layout node.
package Z0;

import kotlin.jvm.functions.Function0;

public final class n_2 implements Function0 {
    @Override
    public final Object invoke() {
        return new LayoutNode();
    }
}
