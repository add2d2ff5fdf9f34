/*
 * Stand-in for org.libsodium.jni.crypto.Util of libsodium-jni 2.0.2 (its native library does not load on the JVM
 * that runs the tests), with the helpers that the app calls.
 */
package org.libsodium.jni.crypto;

import java.util.Arrays;

public class Util {

    public static void checkLength(byte[] data, int size) {
        if (data == null || data.length != size) {
            throw new RuntimeException("Invalid size: " + data.length);
        }
    }

    public static byte[] zeros(int n) {
        return new byte[n];
    }

    public static boolean isValid(int status, String message) {
        if (status != 0) {
            throw new RuntimeException(message);
        }
        return true;
    }

    public static byte[] slice(byte[] buffer, int start, int end) {
        return Arrays.copyOfRange(buffer, start, end);
    }
}
