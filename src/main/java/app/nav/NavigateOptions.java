/*
 * Options lambda passed to the controller's l call. Each kind calls builder.a with the P of
 * S6.a(controller.g()) and a NavBuilderLambda, then sets builder.b. DialerSelectionHandler uses
 * kind 1 for recents and kind 2 for phonebook selections.
 */
package app.nav;

import kotlin.Unit;

import d2.B_2;
import d2.F_2;
import d2.y_2;

import navbuilders.NavBuilderLambda;

import p3.S6;
import kotlin.jvm.functions.Function1;

/**
 * Nav-options lambda for navigating to a tab: pops up to the graph's start
 * destination and launches single-top; kind 0 also restores state.
 */
public final class NavigateOptions implements Function1 {
    public final int kind;
    public final B_2 navController;

    public NavigateOptions(B_2 b2, int i) {
        this.kind = i;
        this.navController = b2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit a_2 = Unit.INSTANCE;
        B_2 controller = this.navController;
        int i = this.kind;
        F_2 builder = (F_2) obj;
        switch (i) {
            case 0:
                {
                    int graphId = y_2.X;
                    // The kinds differ only in the NavBuilderLambda code (5, 6 or 7) and in
                    // builder.c, which only kind 0 sets.
                    builder.a(S6.a(controller.g()).P, new NavBuilderLambda(5));
                    builder.b = true;
                    builder.c = true;
                    return a_2;
                }
            case 1:
                {
                    int graphId = y_2.X;
                    builder.a(S6.a(controller.g()).P, new NavBuilderLambda(6));
                    builder.b = true;
                    return a_2;
                }
            default:
                {
                    int graphId = y_2.X;
                    builder.a(S6.a(controller.g()).P, new NavBuilderLambda(7));
                    builder.b = true;
                    return a_2;
                }
        }
    }
}
