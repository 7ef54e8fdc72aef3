package ui.font.resolution;

import async.HandlerKey;

public final class FontDispatchers {
    public static final FontExceptionHandler EXCEPTION_HANDLER;

    static {
        final HandlerKey key = HandlerKey.INSTANCE;
        // Single handler keyed by HandlerKey.INSTANCE and shared by every TypefaceLoader.
        EXCEPTION_HANDLER = new FontExceptionHandler(key);
    }
}
