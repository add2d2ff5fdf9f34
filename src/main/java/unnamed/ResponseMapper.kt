/*
 * Rx Function whose code, fixed by the seven shared instances in the companion, selects one
 * conversion of an untyped value: unwrapping REST replies, flattening lists, producing a verify
 * error or session message, or looking up a disable period.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.api.model.RestApiResponse
import ru.fenmevio.express.core_presentation.model.DialogTitle
import ru.fenmevio.express.data.model.webrtc.VoExSession
import ru.fenmevio.express.data.model.websocket.replies.EventInfoReply
import ru.fenmevio.express.data.model.websocket.replies.ThreadInfoReply
import ru.fenmevio.express.data.model.websocket.replies.UnreadCountersReply
import ru.fenmevio.express.domain.interactors.encryption.VerifyResult
import ru.fenmevio.express.domain.interactors.voex.room.OnSessionCreatedMsg
import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationsViewModel

class ResponseMapper(private val code: Int) : Function<Any, Any> {

    override fun apply(value: Any): Any {
        when (this.code){
            0 -> {
                // Takes the events list out of every EventInfoReply response and joins them in
                // response order, so responses with 2 and 3 events give 5.
                return (value as List<RestApiResponse<*>>)
                    .map { (it.result as EventInfoReply).events }
                    .flatten()
            }
            1 -> return (value as List<List<Any>>).flatten()
            // The input is ignored; every value maps to the same receiving-data error.
            2 -> return VerifyResult.RECEIVING_DATA_ERROR
            3 -> return ((value as RestApiResponse<*>).result as ThreadInfoReply).threadItem
            4 -> return OnSessionCreatedMsg((value as VoExSession))
            // The result is only cast, so a reply of another type throws ClassCastException.
            5 -> return (value as RestApiResponse<*>).result as UnreadCountersReply
            else -> {
                // Any code above 5 lands here and maps the chosen dialog item's id to a disable
                // period.
                return NotificationsViewModel.DisablePeriod.fromId((value as DialogTitle).itemId)
            }
        }
    }

    companion object {
        @JvmField
        val flattenEventsMapper: ResponseMapper = ResponseMapper(0)
        @JvmField
        val flattenMapper: ResponseMapper = ResponseMapper(1)
        @JvmField
        val verifyErrorMapper: ResponseMapper = ResponseMapper(2)
        @JvmField
        val threadItemMapper: ResponseMapper = ResponseMapper(3)
        @JvmField
        val sessionMapper: ResponseMapper = ResponseMapper(4)
        @JvmField
        val unreadCountersMapper: ResponseMapper = ResponseMapper(5)
        @JvmField
        val disablePeriodMapper: ResponseMapper = ResponseMapper(6)
    }
}
