/*
 * Stand-in for org.libsodium.jni.keys.PrivateKey of libsodium-jni 2.0.2 (its native library does not load on the JVM
 * that runs the tests).
 */
package org.libsodium.jni.keys;

import org.libsodium.jni.SodiumConstants;
import org.libsodium.jni.crypto.Util;

public class PrivateKey {

    private final byte[] secretKey;

    public PrivateKey(byte[] secretKey) {
        this.secretKey = secretKey;
        Util.checkLength(secretKey, SodiumConstants.SECRETKEY_BYTES);
    }

    public byte[] toBytes() {
        return secretKey;
    }
}
