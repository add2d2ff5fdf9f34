/*
 * Stand-in for org.libsodium.jni.crypto.Box of libsodium-jni 2.0.2 (its native library does not load on the JVM that
 * runs the tests): crypto_box (X25519, HSalsa20, XSalsa20-Poly1305) on BouncyCastle, byte for byte as libsodium. As
 * the library's, encrypt gives the 16-byte MAC followed by the ciphertext, and decrypt takes that form.
 */
package org.libsodium.jni.crypto;

import org.bouncycastle.crypto.engines.Salsa20Engine;
import org.bouncycastle.math.ec.rfc7748.X25519;
import org.libsodium.jni.SodiumConstants;

public class Box {

    private final byte[] privateKey;
    private final byte[] publicKey;

    public Box(byte[] publicKey, byte[] privateKey) {
        this.publicKey = publicKey;
        this.privateKey = privateKey;
        Util.checkLength(publicKey, SodiumConstants.PUBLICKEY_BYTES);
        Util.checkLength(privateKey, SodiumConstants.SECRETKEY_BYTES);
    }

    public byte[] encrypt(byte[] nonce, byte[] message) {
        Util.checkLength(nonce, SodiumConstants.NONCE_BYTES);
        byte[] key = beforenm("Encryption failed");
        return new SecretBox(key).encrypt(nonce, message);
    }

    public byte[] decrypt(byte[] nonce, byte[] ciphertext) {
        Util.checkLength(nonce, SodiumConstants.NONCE_BYTES);
        byte[] key = beforenm("Decryption failed. Ciphertext failed verification.");
        try {
            return new SecretBox(key).decrypt(nonce, ciphertext);
        } catch (RuntimeException e) {
            throw new RuntimeException("Decryption failed. Ciphertext failed verification.");
        }
    }

    // crypto_box_beforenm: the X25519 shared secret (an all-zero one fails), then HSalsa20 of it with a zero input.
    private byte[] beforenm(String failure) {
        byte[] shared = new byte[32];
        X25519.scalarMult(privateKey, 0, publicKey, 0, shared, 0);
        int bits = 0;
        for (byte b : shared) {
            bits |= b;
        }
        Util.isValid(bits == 0 ? -1 : 0, failure);
        return hsalsa20(shared, new byte[16]);
    }

    // HSalsa20: the Salsa20 core without its final addition, words 0, 5, 10, 15, 6, 7, 8 and 9.
    private static byte[] hsalsa20(byte[] key, byte[] in) {
        int[] input = new int[16];
        input[0] = 0x61707865;
        input[5] = 0x3320646e;
        input[10] = 0x79622d32;
        input[15] = 0x6b206574;
        for (int i = 0; i < 4; i++) {
            input[1 + i] = load32Le(key, 4 * i);
            input[11 + i] = load32Le(key, 16 + 4 * i);
            input[6 + i] = load32Le(in, 4 * i);
        }
        int[] x = new int[16];
        Salsa20Engine.salsaCore(20, input, x);
        int[] words = {0, 5, 10, 15, 6, 7, 8, 9};
        byte[] out = new byte[32];
        for (int i = 0; i < 8; i++) {
            int v = x[words[i]] - input[words[i]];
            out[4 * i] = (byte) v;
            out[4 * i + 1] = (byte) (v >>> 8);
            out[4 * i + 2] = (byte) (v >>> 16);
            out[4 * i + 3] = (byte) (v >>> 24);
        }
        return out;
    }

    private static int load32Le(byte[] b, int off) {
        return (b[off] & 0xff) | (b[off + 1] & 0xff) << 8 | (b[off + 2] & 0xff) << 16 | (b[off + 3] & 0xff) << 24;
    }
}
