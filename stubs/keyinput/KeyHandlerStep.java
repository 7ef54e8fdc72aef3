// Stand-in for the text field's key command lambda: applies one key command to an EditState and may clear consumed.
package keyinput;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

import textfield.KeyInputHandler;

public final class KeyHandlerStep implements Function1 {
    public final int command;
    public final KeyInputHandler handler;
    public final BooleanRef consumed;

    public KeyHandlerStep(int command, KeyInputHandler handler, BooleanRef consumed) {
        this.command = command;
        this.handler = handler;
        this.consumed = consumed;
    }

    @Override
    public final Object invoke(Object editState) {
        throw new UnsupportedOperationException("issue 11");
    }
}
