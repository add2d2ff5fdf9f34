/*
 * Stand-in for org.libsodium.jni.keys.PublicKey of libsodium-jni 2.0.2 (its native library does not load on the JVM
 * that runs the tests).
 */
package org.libsodium.jni.keys;

import org.libsodium.jni.SodiumConstants;
import org.libsodium.jni.crypto.Util;

public class PublicKey {

    private final byte[] publicKey;

    public PublicKey(byte[] publicKey) {
        this.publicKey = publicKey;
        Util.checkLength(publicKey, SodiumConstants.PUBLICKEY_BYTES);
    }

    public byte[] toBytes() {
        return publicKey;
    }
}
