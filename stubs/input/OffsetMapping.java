// Stand-in for Compose's OffsetMapping: offsets between the original and the transformed text.
package input;

/**
 * Declares no methods, unlike Compose's OffsetMapping, which has originalToTransformed and
 * transformedToOriginal.
 */
public interface OffsetMapping {
}
