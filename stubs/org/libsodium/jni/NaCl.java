/*
 * Stand-in for org.libsodium.jni.NaCl of libsodium-jni 2.0.2, whose native library is built for Android devices and
 * does not load on the JVM that runs the tests. There is nothing to load here: Sodium hands on to BouncyCastle.
 */
package org.libsodium.jni;

public class NaCl {

    private static final Sodium SODIUM = new Sodium();

    public static Sodium sodium() {
        return SODIUM;
    }
}
