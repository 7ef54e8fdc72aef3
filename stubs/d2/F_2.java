// Stand-in for Compose Navigation's NavOptionsBuilder.
package d2;

import kotlin.jvm.functions.Function1;

public final class F_2 {
    // launchSingleTop.
    public boolean b;
    // restoreState.
    public boolean c;
    // The destination to pop up to before navigating; -1 for none.
    public int popUpToId = -1;
    public boolean popUpToInclusive;
    public boolean popUpToSaveState;

    // popUpTo(id) { builder }: the builder lambda takes a PopUpToBuilder.
    public final void a(int id, Function1 builder) {
        PopUpToBuilder popUpTo = new PopUpToBuilder();
        builder.invoke(popUpTo);
        this.popUpToId = id;
        this.popUpToInclusive = popUpTo.inclusive;
        this.popUpToSaveState = popUpTo.saveState;
    }
}
