/*
 * Turns raw phonebook stage codes into overall percentages before posting them with LATEST
 * backpressure. Both postEvent overloads go through buildEvent, which keeps the highest stage seen
 * and a growing fraction within it. The constants split 0–100 into seven equal stage shares, plus
 * two negative markers for start and finish.
 */
package ru.fenmevio.express.domain.event_bus

import io.reactivex.BackpressureStrategy
import ru.fenmevio.express.core_base.utils.EventBus

class PhonebookProgressEventBus :
    EventBus<PhonebookProgressEvent>(defaultStrategy = BackpressureStrategy.LATEST) {
    companion object {
        /**
         * Divisor for the percentage, so each stage 0..6 owns about 14%.
         */
        const val PROGRESS_TYPES_COUNT = 7
        const val INIT_PROGRESS = -1
        const val FINISH_PROGRESS = -2
        const val GET_DIFF_PROGRESS = 0
        const val DELETE_BY_DIFF_PROGRESS = 1
        const val CREATE_BY_DIFF_PROGRESS = 2
        const val UPLOAD_ENCRYPTED_ENTRIES = 3
        const val GET_RTS_PROGRESS = 4
        const val GET_CTS_PROGRESS = 5
        const val GET_PROFILES = 6
    }

    /**
     * Only rises for non-negative stages; INIT and FINISH set it directly, so any later stage ≥ 0
     * restarts the count.
     */
    var currentStage = INIT_PROGRESS
        private set
    /**
     * Progress inside the current stage in tenths, reset whenever a higher stage arrives.
     */
    private var stageFraction = 0F

    /**
     * Any progress value on the incoming event is discarded and recomputed from its stage.
     */
    override fun postEvent(event: PhonebookProgressEvent) {
        super.postEvent(buildEvent(event.stage))
    }

    fun postEvent(stage: Int){
        super.postEvent(buildEvent(stage))
    }

    private fun buildEvent(stage: Int): PhonebookProgressEvent {
        return when(stage) {
            FINISH_PROGRESS -> {
                currentStage = stage
                PhonebookProgressEvent(stage, 100)
            }
            INIT_PROGRESS -> {
                currentStage = stage
                PhonebookProgressEvent(stage, 0)
            }
            else -> {
                // A lower or equal stage leaves currentStage unchanged, so the percentage keeps
                // using the higher stage even though the event reports the stage passed in.
                if (stage > currentStage) {
                    currentStage = stage
                    stageFraction = 0F
                }
                // Each repeated post of the same stage adds about a tenth, stopping near 0.9 so
                // the value stays below the next stage's start.
                if (stageFraction < 0.9) {
                    stageFraction += 0.1F
                }
                // For example, a first post of stage 0 gives (0 + 0.1) / 7 × 100 ≈ 1.43, which
                // becomes 1.
                PhonebookProgressEvent(stage, (((currentStage.toFloat() + stageFraction) /
                        PROGRESS_TYPES_COUNT.toFloat()) * 100).toInt())
            }
        }
    }

}
