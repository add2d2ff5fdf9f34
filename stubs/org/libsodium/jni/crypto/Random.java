/*
 * Stand-in for org.libsodium.jni.crypto.Random of libsodium-jni 2.0.2 (its native library does not load on the JVM
 * that runs the tests).
 */
package org.libsodium.jni.crypto;

import org.libsodium.jni.Sodium;

public class Random {

    public byte[] randomBytes(int n) {
        byte[] buffer = new byte[n];
        Sodium.randombytes_buf(buffer, n);
        return buffer;
    }
}
