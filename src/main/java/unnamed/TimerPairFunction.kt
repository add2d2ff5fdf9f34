package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.StealthTimerDb

/**
 * Maps a StealthTimerDb to a pair of its sync id and the time left until it burns,
 * or maps an error to an empty Optional.
 */
class TimerPairFunction(val kind: Int) : Function<Any, Any> {

    override fun apply(input: Any): Any {
        return when (kind) {
            0 -> {
                val timer = input as StealthTimerDb
                // This goes negative once burnAt has passed; burnAt 5000 ms ahead gives 5000.
                val remaining = timer.burnAt.time - System.currentTimeMillis()
                timer.syncId to remaining
            }
            else -> Optional.empty<Any>()
        }
    }

    /**
     * These shared instances are stateless, and errorMapper ignores its input.
     */
    companion object {
        @JvmField
        val timerMapper = TimerPairFunction(0)

        @JvmField
        val errorMapper = TimerPairFunction(1)
    }
}
