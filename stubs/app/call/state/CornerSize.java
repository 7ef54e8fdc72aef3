// Stand-in for Compose's CornerSize: a corner's radius in pixels for a shape of the given size.
package app.call.state;

import u1.b_2;

public interface CornerSize {
    float toPx(long shapeSize, b_2 density);
}
