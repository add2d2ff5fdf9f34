/*
 * Lets code that expects java.util.Random draw its values from a Kotlin Random, forwarding each
 * generator call to impl.
 */
package unnamed

import java.util.Random

class KotlinRandomAdapter(val impl: kotlin.random.Random) : Random() {

    var seedSet = false

    override fun nextInt() = impl.nextInt()

    override fun nextInt(bound: Int) = impl.nextInt(bound)

    override fun nextLong() = impl.nextLong()

    override fun nextBoolean() = impl.nextBoolean()

    override fun nextDouble() = impl.nextDouble()

    override fun nextFloat() = impl.nextFloat()

    override fun nextBytes(bytes: ByteArray) {
        impl.nextBytes(bytes)
    }

    public override fun next(bits: Int) = impl.nextBits(bits)
    /**
     * While seedSet is false a call only sets it and ignores the seed; once it is true, every call
     * throws.
     */
    override fun setSeed(seed: Long) {
        if (seedSet)
            throw UnsupportedOperationException("Setting seed is not supported.")
        else
            seedSet = true
    }

    private companion object {
        private const val serialVersionUID = 0L
    }

}
