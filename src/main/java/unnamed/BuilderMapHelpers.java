/*
 * Helpers that start a StringBuilder from a string and map a key to a new empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class BuilderMapHelpers  {
    public static StringBuilder startBuilder(String arg) {
        return new StringBuilder().append(arg);
    }

    public static ArrayList putNewArrayList(LinkedHashMap map, Object arg) {
        ArrayList arrayList = new ArrayList();
        // Replaces any list already stored under the key.
        map.put(arg, arrayList);
        return arrayList;
    }
}
