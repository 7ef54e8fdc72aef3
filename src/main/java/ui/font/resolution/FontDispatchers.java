package ui.font.resolution;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class FontDispatchers {
    public static final FontExceptionHandler EXCEPTION_HANDLER;

    static {
        final CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        // Single handler keyed by CoroutineExceptionHandler.Key and shared by every TypefaceLoader.
        EXCEPTION_HANDLER = new FontExceptionHandler(key);
    }
}
