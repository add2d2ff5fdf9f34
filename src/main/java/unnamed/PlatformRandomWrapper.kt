// AbstractPlatformRandom is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.Serializable
import java.util.Random
import kotlin.random.AbstractPlatformRandom

/**
 * Makes a java.util.Random usable as a Kotlin Random by exposing it as impl, which
 * AbstractPlatformRandom draws its values from.
 */
internal class PlatformRandomWrapper internal constructor(override val impl: Random) : AbstractPlatformRandom(), Serializable {

    private companion object {
        /**
         * Fixed Java serialization version for this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
