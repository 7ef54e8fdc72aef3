/*
 * One Function1 class serves several builder blocks, chosen by kind; each kind casts its argument
 * to the builder it expects, sets one flag and returns Unit.
 */
package navbuilders;

import d2.F_2;
import d2.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Navigation builder lambdas. Kinds 3 and 4 are nav options (over d2.F_2) of TabSelectionSync's
 * moves to "dialer" and "scan"; kinds 5, 6 and 7 are the pop-up-to builders (over
 * d2.PopUpToBuilder) of NavigateOptions kinds 0, 1 and 2.
 */
public final class NavBuilderLambda implements Function1 {
    public final int kind;

    public NavBuilderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 2 and any kind above 7 reach the default and throw, so a lambda made with
        // another kind fails on its first call.
        switch (this.kind) {
            case 3:
            case 4: {
                // launchSingleTop, so a repeated move does not stack a second copy of the tab.
                ((F_2) obj).b = true;
                return Unit.INSTANCE;
            } case 5:
            case 6:
            case 7: {
                // The popped tabs keep their state, to be restored when they are selected again.
                ((PopUpToBuilder) obj).saveState = true;
                return Unit.INSTANCE;
            } default:
                throw new IllegalStateException("unknown nav builder kind " + this.kind);
        }
    }
}
