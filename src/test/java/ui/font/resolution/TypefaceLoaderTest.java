/*
 * Checks that TypefaceLoader turns a family, weight and style into a platform Typeface. The weight
 * interceptor adjusts the request before the FontLoader loads it, results are cached under the
 * adjusted request, and a family the loader cannot take ends in IllegalStateException. Native
 * graphics mode lets the built Typeface report its real weight and italic flag.
 */
package ui.font.resolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import platformfonts.FontLoader;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TypefaceLoaderTest {
    /**
     * Overrides nothing, so the loader's default behaviour is what gets tested.
     */
    private final FontLoader fontLoader = new FontLoader() {
    };

    @Test
    public void resolveAdjustsTheWeightLoadsAndCaches() {
        TypefaceLoader bolder = new TypefaceLoader(this.fontLoader, new AndroidFontWeightInterceptor(300));
        LoadedTypeface loaded = bolder.resolve(DefaultFontFamily.INSTANCE, FontWeight.Normal, 1, 65535);
        Typeface typeface = (Typeface) loaded.getValue();
        // Normal is 400 and the interceptor adds 300, giving 700; style 1 gives the italic
        // typeface checked next.
        assertEquals(700, typeface.getWeight());
        assertTrue(typeface.isItalic());
        // The request is cached under the adjusted weight, so an unadjusted loader asking for 700 gets it.
        TypefaceLoader plain = new TypefaceLoader(this.fontLoader, new AndroidFontWeightInterceptor(0));
        assertSame(loaded, plain.resolve(DefaultFontFamily.INSTANCE, new FontWeight(700), 1, 65535));
        // Only the style differs, 0 against the cached 1, so this request misses the cache.
        assertNotSame(loaded, plain.resolve(DefaultFontFamily.INSTANCE, new FontWeight(700), 0, 65535));

        LoadedTypeface serif = plain.resolve(new GenericFontFamily("serif"), FontWeight.Medium, 0, 65535);
        // Medium is 500, and the zero interceptor leaves it unchanged.
        assertEquals(500, ((Typeface) serif.getValue()).getWeight());
        // A family the platform loader cannot take fails as IllegalStateException.
        IllegalStateException failure = assertThrows(IllegalStateException.class, () -> plain.resolve(new FontFamily() {
        }, FontWeight.Normal, 0, 65535));
        assertEquals("Could not load font", failure.getMessage());
    }
}
