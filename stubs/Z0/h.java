// Stand-in for the setters of Compose's ComposeUiNode companion (set modifier, set composition
// locals, set measure policy, set composite key hash); each is applied to a node with its value.
package Z0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class h implements Function2 {
    // 0 modifier, 1 composition locals, 2 measure policy, 3 composite key hash.
    public final int kind;

    public h(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object node, Object value) {
        switch (this.kind) {
            case 0:
                ((LayoutNode) node).modifier = (B0.p_2) value;
                break;
            case 2:
                ((LayoutNode) node).policy = value;
                break;
            default:
                // The locals and the key hash change nothing in the views.
                break;
        }
        return Unit.INSTANCE;
    }
}
