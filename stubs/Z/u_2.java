// Stand-in for Compose's ColumnMeasurePolicy: children one below another.
package Z;

import X0.F_2;

public final class u_2 implements F_2 {
}
