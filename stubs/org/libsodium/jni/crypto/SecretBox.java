/*
 * Stand-in for org.libsodium.jni.crypto.SecretBox of libsodium-jni 2.0.2 (its native library does not load on the
 * JVM that runs the tests): crypto_secretbox (XSalsa20-Poly1305) on BouncyCastle, byte for byte as libsodium. As the
 * library's, encrypt gives the 16-byte MAC followed by the ciphertext, and decrypt takes that form.
 */
package org.libsodium.jni.crypto;

import org.bouncycastle.crypto.engines.XSalsa20Engine;
import org.bouncycastle.crypto.macs.Poly1305;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.libsodium.jni.SodiumConstants;

public class SecretBox {

    private final byte[] key;

    public SecretBox(byte[] key) {
        this.key = key;
        Util.checkLength(key, 32);
    }

    public byte[] encrypt(byte[] nonce, byte[] message) {
        Util.checkLength(nonce, SodiumConstants.NONCE_BYTES);
        XSalsa20Engine engine = newEngine(nonce);
        byte[] polyKey = polyKey(engine);
        byte[] out = new byte[16 + message.length];
        engine.processBytes(message, 0, message.length, out, 16);
        mac(polyKey, out, 16, message.length, out);
        return out;
    }

    public byte[] decrypt(byte[] nonce, byte[] ciphertext) {
        Util.checkLength(nonce, SodiumConstants.NONCE_BYTES);
        boolean valid = ciphertext.length >= 16;
        XSalsa20Engine engine = newEngine(nonce);
        byte[] polyKey = polyKey(engine);
        int length = Math.max(ciphertext.length - 16, 0);
        if (valid) {
            byte[] expected = new byte[16];
            mac(polyKey, ciphertext, 16, length, expected);
            valid = org.bouncycastle.util.Arrays.constantTimeAreEqual(16, expected, 0, ciphertext, 0);
        }
        Util.isValid(valid ? 0 : -1, "Decryption failed. Ciphertext failed verification");
        byte[] message = new byte[length];
        engine.processBytes(ciphertext, 16, length, message, 0);
        return message;
    }

    private XSalsa20Engine newEngine(byte[] nonce) {
        XSalsa20Engine engine = new XSalsa20Engine();
        engine.init(true, new ParametersWithIV(new KeyParameter(key), nonce));
        return engine;
    }

    // The first 32 bytes of the XSalsa20 stream are the Poly1305 key; the message takes the stream after them.
    private static byte[] polyKey(XSalsa20Engine engine) {
        byte[] polyKey = new byte[32];
        engine.processBytes(new byte[32], 0, 32, polyKey, 0);
        return polyKey;
    }

    private static void mac(byte[] polyKey, byte[] in, int off, int len, byte[] out) {
        Poly1305 poly = new Poly1305();
        poly.init(new KeyParameter(polyKey));
        poly.update(in, off, len);
        poly.doFinal(out, 0);
    }
}
