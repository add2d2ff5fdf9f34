/*
 * Groups three separate routines: resolving a TTML style from an optional inline style and style
 * IDs looked up in a map, turning a zero-based level into a one-based one, and a transformer that
 * turns a String into bytes in the platform default charset.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.text.ttml.TtmlStyle;

import java.util.Map;

public final class StyleTransformer implements Transformer {
    public static final Transformer BYTES_TRANSFORMER = new StyleTransformer();

    @Nullable
    public static TtmlStyle resolveStyle(@Nullable TtmlStyle style, @Nullable String[] styleIds, Map map) {
        // With an inline style, each referenced map style is passed to its a method in ID order,
        // and that same object is returned.
        if (style != null) {
            if (styleIds != null && styleIds.length == 1) {
                style.a((TtmlStyle) map.get(styleIds[0]));
            } else if (styleIds != null && styleIds.length > 1) {
                for (String id : styleIds) {
                    style.a((TtmlStyle) map.get(id));
                }
            }
            return style;
        } else if (styleIds == null) {
            return null;
        } else {
            // Without an inline style, one ID returns the mapped style itself, several IDs are
            // merged into a new style, and an empty ID array returns null.
            if (styleIds.length == 1) {
                return (TtmlStyle) map.get(styleIds[0]);
            } else if (styleIds.length > 1) {
                TtmlStyle chainedStyle = new TtmlStyle();
                for (String id : styleIds) {
                    chainedStyle.a((TtmlStyle) map.get(id));
                }
                return chainedStyle;
            }
        }
        return null;
    }

    public static int findMatchingLevel(int optionLevel) {
        int[] levels = {1, 2, 3, 4, 5, 6};
        for (int possibleLevel : levels) {
            int level = possibleLevel - 1;
            // Returns optionLevel + 1 for inputs 0 to 5, so 2 gives 3; any other input gives 1.
            if (level == optionLevel) {
                return possibleLevel;
            }
        }
        return 1;
    }

    @Override
    public Object apply(Object input) {
        String text = (String) input;
        return text.getBytes();
    }
}
