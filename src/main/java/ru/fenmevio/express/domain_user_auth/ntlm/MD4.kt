/*
 * Computes MD4 digests incrementally. update copies input into a 64-byte buffer, and each time the
 * buffer fills, the block is decoded into sixteen little-endian words and mixed into the four
 * state words through three rounds. byteCount tracks total bytes, so its low six bits give the
 * buffer fill level. output appends padding and the bit length through update and returns the
 * state as 16 little-endian bytes; because it changes the state, it is read after all input.
 */
package ru.fenmevio.express.domain_user_auth.ntlm

internal class MD4 {
    /**
     * These are the starting state words; each processed block adds its result to them, wrapping
     * on overflow.
     */
    var stateA: Int = 0x67452301
    var stateB: Int = 0xefcdab89.toInt()
    var stateC: Int = 0x98badcfe.toInt()
    var stateD: Int = 0x10325476
    var buffer: ByteArray = ByteArray(64)
    /**
     * Counts every byte consumed, including padding once output runs; output multiplies it by 8 to
     * get the length in bits.
     */
    var byteCount: Long = 0

    fun writeIntLE(bytes: ByteArray, i: Int, offset: Int) {
        bytes[offset] = (i and 0xff).toByte()
        bytes[offset + 1] = (i shr 8 and 0xff).toByte()
        bytes[offset + 2] = (i shr 16 and 0xff).toByte()
        bytes[offset + 3] = (i shr 24 and 0xff).toByte()
    }

    val output: ByteArray
        get() {
            val bufferIndex = (byteCount and 0x3fL).toInt()
            // Pads so the data ends 8 bytes short of a 64-byte boundary: with 10 bytes buffered,
            // padLen is 46, and 10 + 46 + 8 closes the block at 64; with 60 buffered, padLen is
            // 60, and the data ends at 128, spilling into a second block.
            val padLen = if (bufferIndex < 56) (56 - bufferIndex) else (120 - bufferIndex)
            val postBytes = ByteArray(padLen + 8)
            // Leading 0x80, specified amount of zero padding, then length in
            // bits.
            postBytes[0] = 0x80.toByte()
            // Fill out the last 8 bytes with the length
            for (i in 0..7) {
                // The bit length is written least significant byte first; toByte keeps the low
                // eight bits of each shifted value.
                postBytes[padLen + i] = ((byteCount * 8L) ushr (8 * i)).toByte()
            }

            // Update the state
            update(postBytes)
            val result = ByteArray(16)
            writeIntLE(result, stateA, 0)
            writeIntLE(result, stateB, 4)
            writeIntLE(result, stateC, 8)
            writeIntLE(result, stateD, 12)
            return result
        }


    fun update(input: ByteArray) {
        // Check if we have data stored in the input buffer
        var inputIndex = 0
        var bufferIndex = (byteCount and 0x3fL).toInt()
        // Loops while buffered bytes plus remaining input fill a whole block; the first pass tops
        // up the partial buffer, and later passes start at index 0.
        while (input.size - inputIndex + bufferIndex >= buffer.size) {
            val transferAmount = buffer.size - bufferIndex
            System.arraycopy(input, inputIndex, buffer, bufferIndex, transferAmount)
            byteCount += transferAmount.toLong()
            inputIndex += transferAmount

            // Copy the input buffer into x as little-endian integers
            val x = IntArray(16)
            for (i in 0..15) {
                x[i] = (buffer[i * 4].toInt() and 0xff) + ((buffer[i * 4 + 1].toInt() and 0xff) shl 8) +
                        ((buffer[i * 4 + 2].toInt() and 0xff) shl 16) + ((buffer[i * 4 + 3].toInt() and 0xff) shl 24)
            }

            // Save current hash & do first round
            val AA = stateA
            // Together with AA, these hold copies of the state before the block, added back after
            // round 3.
            val BB = stateB
            val CC = stateC
            val DD = stateD
            /* Round 1 */
            for (j in 0..3) {
                val jj = j * 4
                stateA = ROTATE_LEFT((stateA + FF(stateB, stateC, stateD) + x[jj]), 3)
                stateD = ROTATE_LEFT((stateD + FF(stateA, stateB, stateC) + x[jj + 1]), 7)
                stateC = ROTATE_LEFT((stateC + FF(stateD, stateA, stateB) + x[jj + 2]), 11)
                stateB = ROTATE_LEFT((stateB + FF(stateC, stateD, stateA) + x[jj + 3]), 19)
            }
            /* Round 2 */
            for (j in 0..3) {
                stateA = ROTATE_LEFT((stateA + GG(stateB, stateC, stateD) + x[j] + ROUND2_TERM), 3)
                stateD =
                    ROTATE_LEFT((stateD + GG(stateA, stateB, stateC) + x[j + 4] + ROUND2_TERM), 5)
                stateC =
                    ROTATE_LEFT((stateC + GG(stateD, stateA, stateB) + x[j + 8] + ROUND2_TERM), 9)
                stateB =
                    ROTATE_LEFT((stateB + GG(stateC, stateD, stateA) + x[j + 12] + ROUND2_TERM), 13)
            }
            /* Round 3 */
            for (j in 0..3) {
                // PP visits 0, 2, 1, 3; with the +8, +4 and +12 offsets, round 3 reads the sixteen
                // words in bit-reversed order (0, 8, 4, 12, 2, 10 and so on).
                stateA = ROTATE_LEFT((stateA + (stateB xor stateC xor stateD) + x[PP[j]] + ROUND3_TERM), 3)
                stateD = ROTATE_LEFT((stateD + (stateA xor stateB xor stateC) + x[PP[j] + 8] + ROUND3_TERM), 9)
                stateC = ROTATE_LEFT(
                    (stateC + (stateD xor stateA xor stateB) + x[PP[j] + 4] + ROUND3_TERM),
                    11
                )
                stateB = ROTATE_LEFT(
                    (stateB + (stateC xor stateD xor stateA) + x[PP[j] + 12] + ROUND3_TERM),
                    15
                )
            }
            stateA += AA
            stateB += BB
            stateC += CC
            stateD += DD
            bufferIndex = 0
        }

        // Done with the input data blocks, now stash the leftovers
        if (inputIndex < input.size) {
            val count = input.size - inputIndex
            System.arraycopy(input, inputIndex, buffer, bufferIndex, count)
            byteCount += count.toLong()
        }
    }

    fun ROTATE_LEFT(i: Int, n: Int): Int {
        // ushr brings the high bits into the low end without sign extension.
        return (i shl n) or (i ushr (32 - n))
    }

    fun FF(x: Int, y: Int, z: Int): Int {
        // Takes bits of y where x is 1 and bits of z where x is 0.
        return (x and y) or (x.inv() and z)
    }

    fun GG(x: Int, y: Int, z: Int): Int {
        // Majority: each result bit is 1 when at least two of x, y and z have it set.
        return (x and y) or (x and z) or (y and z)
    }

    companion object {
        private val PP: IntArray = intArrayOf(0, 2, 1, 3)
        private const val ROUND2_TERM: Int = 0x5A827999
        private const val ROUND3_TERM: Int = 0x6ED9EBA1
    }
}
