/*
 * Marker type for a javax.inject Provider that SingletonProvider.of wraps.
 */
package app.di;

import javax.inject.Provider;

public interface ScopedProvider extends Provider {}
