/*
 * Turns one bottom-bar click into a no-argument function. invoke switches on kind, and only kind 2
 * acts: it hands the destination's route and a new NavigateOptions built from the same controller
 * to navController.l, then returns Unit.
 */
package actions;

import app.nav.BottomDest;
import app.nav.NavigateOptions;

import d2.B_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click handler of a bottom bar item: kind 2 navigates to the item's route. */
public final class ClickAction implements Function0 {
    public final B_2 navController;
    public final int kind;
    public final BottomDest dest;

    public ClickAction(B_2 navController, int kind, BottomDest dest) {
        this.navController = navController;
        this.kind = kind;
        this.dest = dest;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 2 reaches the default branch and throws IllegalStateException, so a
        // working click needs kind 2 from the constructor.
        switch (this.kind) {
            case 2: {
                B_2 controller = this.navController;
                // Kind 0 options pop up to the start destination saving its state, launch single
                // top and restore the tab's state.
                controller.l(this.dest.route, new NavigateOptions(controller, 0));
                return Unit.INSTANCE;
            } default:
                throw new IllegalStateException("unknown click action kind " + this.kind);
        }
    }
}
