/*
 * A single hook that takes the requested FontWeight and returns the weight to use.
 */
package ui.font.resolution;

/** Adjusts a requested weight before a typeface is resolved. */
public interface FontWeightInterceptor {
    FontWeight intercept(FontWeight requestedWeight);
}
