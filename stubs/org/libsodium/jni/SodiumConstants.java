/*
 * Stand-in for org.libsodium.jni.SodiumConstants of libsodium-jni 2.0.2 (its native library does not load on the JVM
 * that runs the tests), with the constants that the app uses.
 */
package org.libsodium.jni;

public abstract class SodiumConstants {

    public static final int PUBLICKEY_BYTES = 32;
    public static final int SECRETKEY_BYTES = 32;
    public static final int NONCE_BYTES = 24;
}
