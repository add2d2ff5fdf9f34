package unnamed;

import androidx.room.util.StringUtil;

import java.util.Collection;

public final class StringHelpers {
    public static int scaleAndOffset(int n1, int n2, int n3, int n4) {
        // Integer division runs after the multiplication: (3, 5, 2, 1) gives 15 / 2 + 1 = 8. The
        // product can overflow int.
        return n1 * n2 / n3 + n4;
    }

    public static String appendClassNames(Class clazz, StringBuilder str1, String str2, String str3) {
        str1.append(clazz.getSimpleName());
        str1.append(str2);
        str1.append(clazz.getSimpleName());
        str1.append(str3);
        return str1.toString();
    }

    /**
     * Appends one placeholder per collection element, then the suffix, and returns the whole
     * builder content.
     */
    public static String appendPlaceholdersAndSuffix(Collection collection, StringBuilder str, String s) {
        StringUtil.appendPlaceholders(str, collection.size());
        str.append(s);
        return str.toString();
    }

    public static void appendThree(StringBuilder str, String arg1, String arg2, String arg3) {
        str.append(arg1);
        str.append(arg2);
        str.append(arg3);
    }
}
