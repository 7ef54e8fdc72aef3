// Stand-in for Compose's RowScope: the receiver of row content (a button's, a navigation bar's).
package Z;

public interface T_2 {
    // The one instance (RowScopeInstance).
    T_2 INSTANCE = new T_2() {
    };
}
