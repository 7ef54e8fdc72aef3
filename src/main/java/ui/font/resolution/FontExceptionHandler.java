package ui.font.resolution;

import async.ExceptionHandler;

import contexts.ContextElementBase;
import contexts.ContextKey;
import contexts.ExecutionContext;

/**
 * Context element stored under the given key; FontDispatchers builds the single instance that font
 * loading scopes use.
 */
public final class FontExceptionHandler extends ContextElementBase implements ExceptionHandler {
    public FontExceptionHandler(final ContextKey key) {
        super(key);
    }

    // Exceptions from font loading jobs are ignored.
    @Override
    public final void handleException(ExecutionContext context, Throwable throwable) {
    }
}
