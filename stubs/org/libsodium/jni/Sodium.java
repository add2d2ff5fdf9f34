/*
 * Stand-in for org.libsodium.jni.Sodium of libsodium-jni 2.0.2 (com.github.joshjdevl.libsodiumjni:libsodium-jni-aar),
 * whose native library is built for Android devices and does not load on the JVM that runs the tests. It keeps the
 * static methods that the app calls, with the same signatures and return codes (0 ok, -1 failure), and hands the
 * cryptography on to BouncyCastle so that the output is byte for byte what libsodium gives: XChaCha20-Poly1305-IETF,
 * secretstream xchacha20poly1305 (state kept in the caller's state buffer, as libsodium lays it out), BLAKE2b,
 * Ed25519, X25519 and SHA-256.
 */
package org.libsodium.jni;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.digests.Blake2bDigest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.engines.ChaCha7539Engine;
import org.bouncycastle.crypto.engines.ChaChaEngine;
import org.bouncycastle.crypto.macs.Poly1305;
import org.bouncycastle.crypto.modes.ChaCha20Poly1305;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.math.ec.rfc7748.X25519;
import org.bouncycastle.math.ec.rfc8032.Ed25519;

/**
 * The secretstream state lives in the caller's 52-byte buffer, laid out as libsodium lays it out,
 * so it can be copied or stored like libsodium's. The generichash state never enters the caller's
 * 384-byte buffer.
 */
public class Sodium {

    private static final SecureRandom RANDOM = new SecureRandom();

    // crypto_generichash_init/update/final: the caller's state buffer is opaque to the app, so the running digest
    // is kept here, keyed by the buffer's identity (byte[] has identity equality).
    private static final Map<byte[], Blake2bDigest> GENERICHASH_STATES = new WeakHashMap<>();

    // secretstream state, as libsodium lays it out: k[32], nonce[12] (counter[4] LE, inonce[8]), pad[8]
    private static final int STREAM_KEY = 0;
    private static final int STREAM_COUNTER = 32;
    private static final int STREAM_INONCE = 36;
    private static final int STREAM_TAG_PUSH = 0x01;
    private static final int STREAM_TAG_REKEY = 0x02;
    private static final byte[] PAD0 = new byte[16];

    public static void randombytes_buf(byte[] buf, int size) {
        byte[] bytes = new byte[size];
        RANDOM.nextBytes(bytes);
        System.arraycopy(bytes, 0, buf, 0, size);
    }

    public static int crypto_hash_sha256(byte[] out, byte[] in, int inlen) {
        SHA256Digest digest = new SHA256Digest();
        digest.update(in, 0, inlen);
        digest.doFinal(out, 0);
        return 0;
    }

    public static int crypto_scalarmult_curve25519_base(byte[] q, byte[] n) {
        X25519.scalarMultBase(n, 0, q, 0);
        return 0;
    }

    // Ed25519

    public static int crypto_sign_seed_keypair(byte[] pk, byte[] sk, byte[] seed) {
        Ed25519.generatePublicKey(seed, 0, pk, 0);
        // The secret key is the seed followed by the public key.
        System.arraycopy(seed, 0, sk, 0, 32);
        System.arraycopy(pk, 0, sk, 32, 32);
        return 0;
    }

    public static int crypto_sign_detached(byte[] sig, int[] siglen_p, byte[] m, int mlen, byte[] sk) {
        // As libsodium, the public key is the one stored in the second half of the secret key.
        Ed25519.sign(sk, 0, sk, 32, m, 0, mlen, sig, 0);
        if (siglen_p != null && siglen_p.length > 0) {
            siglen_p[0] = 64;
        }
        return 0;
    }

    public static int crypto_sign_verify_detached(byte[] sig, byte[] m, int mlen, byte[] pk) {
        try {
            return Ed25519.verify(sig, 0, pk, 0, m, 0, mlen) ? 0 : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    // BLAKE2b

    public static int crypto_generichash_blake2b_bytes() {
        return 32;
    }

    public static int crypto_generichash_blake2b(byte[] out, int outlen, byte[] in, int inlen, byte[] key, int keylen) {
        return crypto_generichash(out, outlen, in, inlen, key, keylen);
    }

    public static int crypto_generichash(byte[] out, int outlen, byte[] in, int inlen, byte[] key, int keylen) {
        Blake2bDigest digest = newBlake2b(key, keylen, outlen);
        if (digest == null) {
            return -1;
        }
        digest.update(in, 0, inlen);
        byte[] hash = new byte[outlen];
        digest.doFinal(hash, 0);
        System.arraycopy(hash, 0, out, 0, outlen);
        return 0;
    }

    public static int crypto_generichash_statebytes() {
        return 384;
    }

    public static int crypto_generichash_init(byte[] state, byte[] key, int keylen, int outlen) {
        Blake2bDigest digest = newBlake2b(key, keylen, outlen);
        if (digest == null) {
            return -1;
        }
        synchronized (GENERICHASH_STATES) {
            // The state buffer's bytes are never written, unlike libsodium, where they hold the
            // whole hash state. A copy of the buffer, or the same bytes in another array, has no
            // map entry, so update and final on it return -1.
            GENERICHASH_STATES.put(state, digest);
        }
        return 0;
    }

    public static int crypto_generichash_update(byte[] state, byte[] in, int inlen) {
        Blake2bDigest digest;
        synchronized (GENERICHASH_STATES) {
            digest = GENERICHASH_STATES.get(state);
        }
        if (digest == null) {
            return -1;
        }
        digest.update(in, 0, inlen);
        return 0;
    }

    public static int crypto_generichash_final(byte[] state, byte[] out, int outlen) {
        Blake2bDigest digest;
        synchronized (GENERICHASH_STATES) {
            // A finished state can't be finished again, as in libsodium.
            digest = GENERICHASH_STATES.remove(state);
        }
        if (digest == null || outlen <= 0 || outlen > 64) {
            return -1;
        }
        byte[] hash = new byte[digest.getDigestSize()];
        digest.doFinal(hash, 0);
        System.arraycopy(hash, 0, out, 0, Math.min(outlen, hash.length));
        return 0;
    }

    private static Blake2bDigest newBlake2b(byte[] key, int keylen, int outlen) {
        if (outlen <= 0 || outlen > 64 || keylen < 0 || keylen > 64) {
            return null;
        }
        byte[] k = keylen == 0 ? null : Arrays.copyOf(key, keylen);
        return new Blake2bDigest(k, outlen, null, null);
    }

    // XChaCha20-Poly1305-IETF AEAD

    public static int crypto_aead_xchacha20poly1305_ietf_keybytes() {
        return 32;
    }

    public static int crypto_aead_xchacha20poly1305_ietf_npubbytes() {
        return 24;
    }

    public static int crypto_aead_xchacha20poly1305_ietf_abytes() {
        return 16;
    }

    public static int crypto_aead_xchacha20poly1305_ietf_encrypt(byte[] c, int[] clen_p, byte[] m, int mlen, byte[] ad,
            int adlen, byte[] nsec, byte[] npub, byte[] k) {
        ChaCha20Poly1305 aead = xchachaAead(true, ad, adlen, npub, k);
        try {
            int len = aead.processBytes(m, 0, mlen, c, 0);
            len += aead.doFinal(c, len);
            if (clen_p != null && clen_p.length > 0) {
                clen_p[0] = len;
            }
            return 0;
        } catch (InvalidCipherTextException e) {
            return -1;
        }
    }

    /**
     * On any failure libsodium also stores 0 through mlen_p, while this stub leaves mlen_p[0] as
     * it was.
     */
    public static int crypto_aead_xchacha20poly1305_ietf_decrypt(byte[] m, int[] mlen_p, byte[] nsec, byte[] c,
            int clen, byte[] ad, int adlen, byte[] npub, byte[] k) {
        if (clen < 16) {
            return -1;
        }
        ChaCha20Poly1305 aead = xchachaAead(false, ad, adlen, npub, k);
        byte[] plain = new byte[clen - 16];
        try {
            int len = aead.processBytes(c, 0, clen, plain, 0);
            len += aead.doFinal(plain, len);
            System.arraycopy(plain, 0, m, 0, len);
            if (mlen_p != null && mlen_p.length > 0) {
                mlen_p[0] = len;
            }
            return 0;
        } catch (InvalidCipherTextException e) {
            return -1;
        }
    }

    // The HChaCha20 subkey of the first 16 nonce bytes, then ChaCha20-Poly1305-IETF with 4 zero bytes and the last 8.
    private static ChaCha20Poly1305 xchachaAead(boolean encrypt, byte[] ad, int adlen, byte[] npub, byte[] k) {
        byte[] subkey = hchacha20(k, npub);
        byte[] nonce = new byte[12];
        System.arraycopy(npub, 16, nonce, 4, 8);
        ChaCha20Poly1305 aead = new ChaCha20Poly1305();
        byte[] associated = adlen == 0 ? null : Arrays.copyOf(ad, adlen);
        aead.init(encrypt, new AEADParameters(new KeyParameter(subkey), 128, nonce, associated));
        return aead;
    }

    // secretstream xchacha20poly1305

    public static int crypto_secretstream_xchacha20poly1305_headerbytes() {
        return 24;
    }

    public static int crypto_secretstream_xchacha20poly1305_abytes() {
        return 17;
    }

    public static int crypto_secretstream_xchacha20poly1305_statebytes() {
        return 52;
    }

    public static int crypto_secretstream_xchacha20poly1305_tag_message() {
        return 0;
    }

    public static int crypto_secretstream_xchacha20poly1305_tag_final() {
        return STREAM_TAG_PUSH | STREAM_TAG_REKEY;
    }

    public static int crypto_secretstream_xchacha20poly1305_init_push(byte[] state, byte[] header, byte[] k) {
        randombytes_buf(header, 24);
        streamInit(state, header, k);
        return 0;
    }

    public static int crypto_secretstream_xchacha20poly1305_init_pull(byte[] state, byte[] header, byte[] k) {
        streamInit(state, header, k);
        return 0;
    }

    public static int crypto_secretstream_xchacha20poly1305_push(byte[] state, byte[] c, int[] clen_p, byte[] m,
            int mlen, byte[] ad, int adlen, short tag) {
        byte[] key = Arrays.copyOfRange(state, STREAM_KEY, STREAM_KEY + 32);
        byte[] nonce = Arrays.copyOfRange(state, STREAM_COUNTER, STREAM_COUNTER + 12);
        Poly1305 poly = streamPoly(key, nonce, ad, adlen);

        byte[] block = new byte[64];
        block[0] = (byte) tag;
        chacha20IetfXor(block, 0, block, 0, 64, nonce, 1, key);
        poly.update(block, 0, 64);
        c[0] = block[0];

        chacha20IetfXor(m, 0, c, 1, mlen, nonce, 2, key);
        poly.update(c, 1, mlen);
        byte[] mac = streamMac(poly, adlen, mlen);
        System.arraycopy(mac, 0, c, 1 + mlen, 16);

        streamNext(state, mac, tag);
        if (clen_p != null && clen_p.length > 0) {
            clen_p[0] = 17 + mlen;
        }
        return 0;
    }

    public static int crypto_secretstream_xchacha20poly1305_pull(byte[] state, byte[] m, int[] mlen_p, byte[] tag_p,
            byte[] c, int clen, byte[] ad, int adlen) {
        // libsodium's pull first sets the length to 0 and the tag to 0xff, so a rejected message
        // leaves those values. Here a short or forged message returns -1 with mlen_p[0] and
        // tag_p[0] as they were.
        if (clen < 17) {
            return -1;
        }
        int mlen = clen - 17;
        byte[] key = Arrays.copyOfRange(state, STREAM_KEY, STREAM_KEY + 32);
        byte[] nonce = Arrays.copyOfRange(state, STREAM_COUNTER, STREAM_COUNTER + 12);
        Poly1305 poly = streamPoly(key, nonce, ad, adlen);

        byte[] block = new byte[64];
        block[0] = c[0];
        chacha20IetfXor(block, 0, block, 0, 64, nonce, 1, key);
        int tag = block[0] & 0xff;
        block[0] = c[0];
        poly.update(block, 0, 64);

        poly.update(c, 1, mlen);
        byte[] mac = streamMac(poly, adlen, mlen);
        if (!org.bouncycastle.util.Arrays.constantTimeAreEqual(16, mac, 0, c, 1 + mlen)) {
            return -1;
        }
        chacha20IetfXor(c, 1, m, 0, mlen, nonce, 2, key);

        streamNext(state, mac, tag);
        if (mlen_p != null && mlen_p.length > 0) {
            mlen_p[0] = mlen;
        }
        if (tag_p != null && tag_p.length > 0) {
            tag_p[0] = (byte) tag;
        }
        return 0;
    }

    private static void streamInit(byte[] state, byte[] header, byte[] k) {
        byte[] key = hchacha20(k, header);
        Arrays.fill(state, (byte) 0);
        System.arraycopy(key, 0, state, STREAM_KEY, 32);
        streamCounterReset(state);
        System.arraycopy(header, 16, state, STREAM_INONCE, 8);
    }

    private static void streamCounterReset(byte[] state) {
        state[STREAM_COUNTER] = 1;
        state[STREAM_COUNTER + 1] = 0;
        state[STREAM_COUNTER + 2] = 0;
        state[STREAM_COUNTER + 3] = 0;
    }

    // The Poly1305 key is the first block of the stream; the additional data goes in first, padded to 16 bytes.
    private static Poly1305 streamPoly(byte[] key, byte[] nonce, byte[] ad, int adlen) {
        byte[] block = new byte[64];
        chacha20IetfXor(block, 0, block, 0, 64, nonce, 0, key);
        Poly1305 poly = new Poly1305();
        poly.init(new KeyParameter(block, 0, 32));
        if (adlen > 0) {
            poly.update(ad, 0, adlen);
        }
        poly.update(PAD0, 0, (0x10 - adlen) & 0xf);
        return poly;
    }

    private static byte[] streamMac(Poly1305 poly, int adlen, int mlen) {
        poly.update(PAD0, 0, (0x10 - 64 + mlen) & 0xf);
        byte[] slen = new byte[8];
        store64Le(slen, adlen);
        poly.update(slen, 0, 8);
        store64Le(slen, 64L + mlen);
        poly.update(slen, 0, 8);
        byte[] mac = new byte[16];
        poly.doFinal(mac, 0);
        return mac;
    }

    // After each message: the inonce takes the MAC in, the counter goes up, and a REKEY tag or a wrapped counter
    // rekeys.
    private static void streamNext(byte[] state, byte[] mac, int tag) {
        for (int i = 0; i < 8; i++) {
            state[STREAM_INONCE + i] ^= mac[i];
        }
        int carry = 1;
        boolean zero = true;
        for (int i = 0; i < 4; i++) {
            carry += state[STREAM_COUNTER + i] & 0xff;
            state[STREAM_COUNTER + i] = (byte) carry;
            carry >>>= 8;
            zero &= state[STREAM_COUNTER + i] == 0;
        }
        if ((tag & STREAM_TAG_REKEY) != 0 || zero) {
            streamRekey(state);
        }
    }

    private static void streamRekey(byte[] state) {
        byte[] key = Arrays.copyOfRange(state, STREAM_KEY, STREAM_KEY + 32);
        byte[] nonce = Arrays.copyOfRange(state, STREAM_COUNTER, STREAM_COUNTER + 12);
        byte[] buf = new byte[40];
        System.arraycopy(state, STREAM_KEY, buf, 0, 32);
        System.arraycopy(state, STREAM_INONCE, buf, 32, 8);
        chacha20IetfXor(buf, 0, buf, 0, 40, nonce, 0, key);
        System.arraycopy(buf, 0, state, STREAM_KEY, 32);
        System.arraycopy(buf, 32, state, STREAM_INONCE, 8);
        streamCounterReset(state);
    }

    private static void store64Le(byte[] out, long v) {
        for (int i = 0; i < 8; i++) {
            out[i] = (byte) (v >>> (8 * i));
        }
    }

    // ChaCha20 with a 12-byte nonce, starting at the given block counter
    private static void chacha20IetfXor(byte[] in, int inOff, byte[] out, int outOff, int len, byte[] nonce, int ic,
            byte[] key) {
        ChaCha7539Engine engine = new ChaCha7539Engine();
        engine.init(true, new ParametersWithIV(new KeyParameter(key), nonce));
        engine.skip(64L * ic);
        engine.processBytes(in, inOff, len, out, outOff);
    }

    // HChaCha20 of a 32-byte key and the first 16 bytes of the nonce: the ChaCha20 core without its final addition,
    // words 0-3 and 12-15.
    private static byte[] hchacha20(byte[] key, byte[] in) {
        int[] input = new int[16];
        input[0] = 0x61707865;
        input[1] = 0x3320646e;
        input[2] = 0x79622d32;
        input[3] = 0x6b206574;
        for (int i = 0; i < 8; i++) {
            input[4 + i] = load32Le(key, 4 * i);
        }
        for (int i = 0; i < 4; i++) {
            input[12 + i] = load32Le(in, 4 * i);
        }
        int[] x = new int[16];
        ChaChaEngine.chachaCore(20, input, x);
        byte[] out = new byte[32];
        for (int i = 0; i < 4; i++) {
            store32Le(out, 4 * i, x[i] - input[i]);
            store32Le(out, 16 + 4 * i, x[12 + i] - input[12 + i]);
        }
        return out;
    }

    private static int load32Le(byte[] b, int off) {
        return (b[off] & 0xff) | (b[off + 1] & 0xff) << 8 | (b[off + 2] & 0xff) << 16 | (b[off + 3] & 0xff) << 24;
    }

    private static void store32Le(byte[] b, int off, int v) {
        b[off] = (byte) v;
        b[off + 1] = (byte) (v >>> 8);
        b[off + 2] = (byte) (v >>> 16);
        b[off + 3] = (byte) (v >>> 24);
    }
}
