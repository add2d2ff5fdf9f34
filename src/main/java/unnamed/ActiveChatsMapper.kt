package unnamed

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import ru.fenmevio.express.data.model.botx.BotxCommandHandleResult
import timber.log.Timber

/**
 * Error step of a botx command run on the client: the failure is logged and passed on, so the
 * caller still sees it. Use the shared companion instance.
 */
class ActiveChatsMapper : Function<Throwable, SingleSource<BotxCommandHandleResult>> {

    override fun apply(t: Throwable): SingleSource<BotxCommandHandleResult> {
        Timber.e(t, "Botx client command failed")
        return Single.error(t)
    }

    companion object {
        @JvmField
        val errorHandler = ActiveChatsMapper()
    }
}
