package unnamed;

import java.io.File;

public final class PathStrings {
    public static String joinWithFile(String file, File path, String s) {
        // No separator is inserted. The File contributes its toString() form.
        return file + path + s;
    }
}
