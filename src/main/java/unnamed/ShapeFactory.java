/*
 * Callback that builds a CornerShape from four corner values, requiring API level 21.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface ShapeFactory {
    CornerShape createShape(float sTopLeft, float sTopRight, float sBottomRight, float sBottomLeft);
}
