/*
 * Stand-in for org.libsodium.jni.keys.KeyPair of libsodium-jni 2.0.2 (its native library does not load on the JVM
 * that runs the tests): crypto_box_seed_keypair on BouncyCastle, as libsodium (the secret key is the first half of
 * SHA-512 of the seed, the public key its X25519 base-point product).
 */
package org.libsodium.jni.keys;

import org.bouncycastle.crypto.digests.SHA512Digest;
import org.bouncycastle.math.ec.rfc7748.X25519;
import org.libsodium.jni.crypto.Util;

public class KeyPair {

    private final byte[] publicKey;
    private final byte[] secretKey;

    public KeyPair(byte[] seed) {
        Util.checkLength(seed, 32);
        SHA512Digest digest = new SHA512Digest();
        digest.update(seed, 0, seed.length);
        byte[] hash = new byte[64];
        digest.doFinal(hash, 0);
        this.secretKey = Util.slice(hash, 0, 32);
        this.publicKey = Util.zeros(32);
        X25519.scalarMultBase(secretKey, 0, publicKey, 0);
    }

    public PublicKey getPublicKey() {
        return new PublicKey(publicKey);
    }

    public PrivateKey getPrivateKey() {
        return new PrivateKey(secretKey);
    }
}
