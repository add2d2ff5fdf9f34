package unnamed;

import java.util.HashMap;

public final class StateNameMaps {
    /**
     * Each key gets the number listed just before it. A repeated key keeps the last value put.
     */
    public static void putFourEntries(int n1, HashMap hashMap, String str1, int n2, String str2, int n3, String str3, int n4, String str4) {
        hashMap.put(str1, n1);
        hashMap.put(str2, n2);
        hashMap.put(str3, n3);
        hashMap.put(str4, n4);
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
        // Other values return the text "null", not a null reference.
        return "null";
    }
}
