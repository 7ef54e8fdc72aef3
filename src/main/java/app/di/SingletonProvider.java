/*
 * Caches the first result of a scoped provider. of() wraps a delegate in a SingletonProvider, and
 * get() uses double-checked locking on two volatile fields to store the delegate's result and then
 * drop the delegate.
 */
package app.di;

import javax.inject.Provider;

public final class SingletonProvider implements Provider {
  /**
   * Sentinel for "not computed yet", so a null result from the delegate is cached like any other
   * value.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile ScopedProvider delegate;
  public volatile Object instance;

  public static Provider of(ScopedProvider delegateProvider) {
    // A provider that is already a SingletonProvider is returned as is, so wrapping twice adds no
    // layer.
    if ((Object) delegateProvider instanceof SingletonProvider) {
      return delegateProvider;
    }

    SingletonProvider singleton = new SingletonProvider();
    singleton.instance = UNINITIALIZED;
    singleton.delegate = delegateProvider;
    return singleton;
  }

  @Override
  public final Object get() {
    Object local = instance;
    if (local == UNINITIALIZED) {
      synchronized (this) {
        local = instance;
        if (local == UNINITIALIZED) {
          Object obj = delegate.get();
          // Read again after the call because the delegate may re-enter get() on this thread; a
          // different stored result throws.
          local = instance;
          if (local != UNINITIALIZED && local != obj) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                + "different results: " + local + " & " + obj + ". This is likely due "
                + "to a circular dependency.");
          }
          instance = obj;
          delegate = null;
          local = obj;
        }
      }
    }
    return local;
  }
}
