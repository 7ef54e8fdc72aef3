/*
 * Coroutine context element registered under the key it is given, so a context combined with plus
 * uses it as that context's exception handler. Uncaught exceptions that reach it go no further.
 */
package ui.font.resolution;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class FontExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public FontExceptionHandler(final CoroutineContext.Key key) {
        super(key);
    }

    // Exceptions from font loading jobs are ignored.
    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
    }
}
