/*
 * Helpers that put four key and integer pairs into a map, and turn states 1 to 3 into names.
 */
package unnamed;

import java.util.HashMap;

public final class StateNameMaps {
    public static void putFourEntries(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key1, value1);
        map.put(key2, value2);
        map.put(key3, value3);
        map.put(key4, value4);
    }

    public static String stateName(int n) {
        if (n == 1) {
            return "NONE";
        }
        if (n == 2) {
            return "ADDING";
        }
        if (n == 3) {
            return "REMOVING";
        }
        // Any other value, including 0, yields the four-letter string null rather than a null
        // reference.
        return "null";
    }
}
