/*
 * Gives a corner size as a fraction of a shape's size. toPx multiplies the value f.c returns for
 * the packed shapeSize by percent over 100. Equality, hashing and the text form all follow the
 * single percent field.
 */
package app.call.state;

import H0.f;

import u1.b_2;

/**
 * Corner size given as a percentage; the constructor throws IllegalArgumentException
 * if the percent does not fall in the range [0, 100].
 */
public final class PercentCornerSize implements CornerSize {
   /**
    * Fixed at construction. The constructor's range check means a non-negative f.c value is never
    * exceeded: 100 percent returns it unchanged.
    */
   public final float percent;

   @Override
   public float toPx(long shapeSize, b_2 density) {
      float smallerDimension = f.c(shapeSize);
      // Scales the f.c value by percent/100: 80 at 25% gives 20.
      return smallerDimension * (this.percent / (float) 100);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PercentCornerSize)) {
         return false;
      } else {
         // Float.compare matches Float.hashCode, so equal objects always share a hash code.
         return Float.compare(this.percent, ((PercentCornerSize) other).percent) == 0;
      }
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.percent);
   }

   @Override
   public String toString() {
      // For 25f this prints CornerSize(size = 25.0%).
      return "CornerSize(size = " + this.percent + "%)";
   }

   public PercentCornerSize(float percent) {
      this.percent = percent;
      // Both bounds are inclusive, so 0 and 100 pass. The throw keeps any out-of-range instance
      // from being returned.
      if (percent < (float) 0 || percent > (float) 100) {
         throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
      }
   }
}
