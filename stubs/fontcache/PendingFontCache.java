// Stand-in for Compose's AsyncTypefaceCache: results of fonts that load asynchronously.
package fontcache;

/**
 * Holds no state or methods, unlike Compose's AsyncTypefaceCache, which keeps resolved and pending
 * font results.
 */
public final class PendingFontCache {
}
