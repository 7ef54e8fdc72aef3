/*
 * Resolves a font family, weight and style to a platform typeface: the weight first goes through
 * the interceptor, then the request is looked up in the shared LRU cache. On a miss, loadByWeight
 * serves the default or an absent family and loadByResource serves a generic family. The result is
 * wrapped and stored unless another thread stored an entry meanwhile. The cache lock is not held
 * during the load, so two threads can load the same request at once; the first to store wins, but
 * each returns its own result.
 */
package ui.font.resolution;

import adapters.TypefaceAdapter;

import android.graphics.Typeface;

import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

import foundation.CapturingLambda;

import holders.LockedHolder;

import java.util.HashMap;
import java.util.LinkedHashSet;

import lru.LruMap;

import platformfonts.FontLoader;

import kotlinx.coroutines.Dispatchers;


import sync.SyncLock;

public final class TypefaceLoader implements FontResolver {
    public final FontLoader fontLoader;
    public final FontWeightInterceptor resolveInterceptor;
    public final LockedHolder cache;
    public final FontDispatchers dispatchers;
    public final TypefaceAdapter platform;

    public TypefaceLoader(FontLoader fontLoader, AndroidFontWeightInterceptor interceptor) {
        LockedHolder defaultCache = FontDefaults.DEFAULT_CACHE;
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        FontDispatchers fontDispatchers = new FontDispatchers();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        FontExceptionHandler exceptionHandler = FontDispatchers.EXCEPTION_HANDLER;
        exceptionHandler.getClass();
        CoroutineScopeKt.CoroutineScope(exceptionHandler.plus(dispatcher).plus(emptyContext).plus(new JobImpl(null)));
        TypefaceAdapter adapter = new TypefaceAdapter(7);
        this.fontLoader = fontLoader;
        this.resolveInterceptor = interceptor;
        this.cache = defaultCache;
        this.dispatchers = fontDispatchers;
        this.platform = adapter;
        new CapturingLambda(8, this);
    }

    public final LoadedTypeface loadTypeface(TypefaceRequest key) {
        LockedHolder requestCache = this.cache;
        LoadedTypeface typefaceResult;
        // The lookup runs under the holder's lock, and a cacheable hit returns at once.
        synchronized ((SyncLock) requestCache.lock) {
            typefaceResult = (LoadedTypeface) ((LruMap) requestCache.content).get(key);
            if (typefaceResult != null) {
                if (typefaceResult.cacheable) {
                    return typefaceResult;
                }
                // Drop the stale, non-cacheable entry before loading again.
                LruMap lruMap = (LruMap) requestCache.content;
                Object removed;
                // Removal takes the LRU map's own lock and drops the key from both the map and the
                // order set, shrinking the size only if an entry was actually removed.
                synchronized ((SyncLock) lruMap.lock) {
                    removed = ((HashMap) lruMap.map).remove(key);
                    ((LinkedHashSet) lruMap.order).remove(key);
                    if (removed != null) {
                        lruMap.size = lruMap.currentSize() - 1;
                    }
                }
            }
        }
        try {
            this.dispatchers.getClass();
            TypefaceAdapter adapter = this.platform;
            adapter.getClass();
            FontFamily fontFamily = key.fontFamily;
            // A null family is handled like the default family, so it loads by weight and style
            // only.
            boolean useDefault = fontFamily == null ? true : fontFamily instanceof DefaultFontFamily;
            PlatformTypefaceLoader loader = (PlatformTypefaceLoader) adapter.loader;
            int style = key.fontStyle;
            FontWeight weight = key.fontWeight;
            create: {
                Typeface typeface;
                if (useDefault) {
                    typeface = loader.loadByWeight(weight, style);
                } else {
                    // Any family that is neither default nor generic produces no typeface, which
                    // ends in the "Could not load font" error below.
                    if (!(fontFamily instanceof GenericFontFamily)) {
                        typefaceResult = null;
                        break create;
                    }
                    typeface = loader.loadByResource((GenericFontFamily) fontFamily, weight, style);
                }
                typefaceResult = new LoadedTypeface(typeface);
            }
            if (typefaceResult == null) {
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((SyncLock) requestCache.lock) {
            // Stores the result only if the key is still absent, so an entry written by a
            // concurrent load is kept; the caller still receives this load's result.
            if (((LruMap) requestCache.content).get(key) == null && typefaceResult.cacheable) {
                ((LruMap) requestCache.content).put(key, typefaceResult);
            }
        }
        return typefaceResult;
    }

    public final LoadedTypeface resolve(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        FontWeightInterceptor fontWeightInterceptor = this.resolveInterceptor;
        fontWeightInterceptor.getClass();
        // The interceptor runs before the request is built, so cache entries are keyed by the
        // adjusted weight, not the requested one.
        FontWeight fontWeightIntercept = fontWeightInterceptor.intercept(fontWeight);
        this.fontLoader.getClass();
        // The resource-loader key of every request built here is null.
        return loadTypeface(new TypefaceRequest(fontFamily, fontWeightIntercept, fontStyle, fontSynthesis, null));
    }
}
