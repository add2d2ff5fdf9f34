/*
 * Small arithmetic and string helpers that append to a caller's StringBuilder and return or leave
 * its contents.
 */
package unnamed;

import androidx.room.util.StringUtil;

import java.util.Collection;

public final class StringHelpers {
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        // Integer math multiplies first, then truncates on division, so 7, 3, 2, 1 gives 21 / 2 +
        // 1 = 11; a large product can overflow int.
        return value * multiplier / divisor + offset;
    }

    public static String appendClassNames(Class clazz, StringBuilder builder, String middle, String suffix) {
        builder.append(clazz.getSimpleName());
        builder.append(middle);
        builder.append(clazz.getSimpleName());
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendPlaceholdersAndSuffix(Collection collection, StringBuilder builder, String suffix) {
        // Appends one placeholder per collection element through Room's StringUtil, so a size of 3
        // yields ?,?,?.
        StringUtil.appendPlaceholders(builder, collection.size());
        builder.append(suffix);
        return builder.toString();
    }

    public static void appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }
}
