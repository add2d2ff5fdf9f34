/*
 * An RxJava mapping function that discards each tick value and emits an AwaitingTimerMsg holding
 * the call id of the stored command.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.domain.interactors.voex.sip.AwaitingTimerMsg
import ru.fenmevio.express.domain.interactors.voex.sip.StartAwaitingTimerCmd

class AwaitingTimerMapper(
    private val msg: StartAwaitingTimerCmd
) : Function<Long, AwaitingTimerMsg> {
    override fun apply(tick: Long): AwaitingTimerMsg {
        return AwaitingTimerMsg(msg.callId)
    }
}
