/*
 * Concatenates a prefix, the file's toString form and a suffix into one string.
 */
package unnamed;

import java.io.File;

public final class PathStrings {
    public static String joinWithFile(String prefix, File file, String suffix) {
        return prefix + file + suffix;
    }
}
