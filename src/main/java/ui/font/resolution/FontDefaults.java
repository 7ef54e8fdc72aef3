/*
 * Holds the process-wide typeface cache, created once in the static initializer; every
 * TypefaceLoader constructor takes this same instance.
 */
package ui.font.resolution;

import fontcache.PendingFontCache;

import holders.LockedHolder;

public abstract class FontDefaults {
    public static final LockedHolder DEFAULT_CACHE;

    static {
        LockedHolder cache = new LockedHolder(12);
        DEFAULT_CACHE = cache;
        new PendingFontCache();
    }
}
