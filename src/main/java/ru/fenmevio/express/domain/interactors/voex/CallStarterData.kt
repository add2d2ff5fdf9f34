/*
 * Holds the start parameters for each kind of call as one sealed subtype, so a `when` over it can
 * be exhaustive. Conference and Vinteo can be built with no arguments, while Mind, Sip and Room
 * each need at least one.
 */
package ru.fenmevio.express.domain.interactors.voex

import ru.fenmevio.express.data.model.websocket.voex.CallMedia
import ru.fenmevio.express.domain.interactors.voex.mind.Media
import ru.fenmevio.express.domain.interactors.voex.sip.SipMedia

sealed class CallStarterData {
    data class Mind(
        val conferenceNumber: String,
        val passcode: String = "",
        val personalLink: String? = null,
        val media: Media = Media(false, false, false)
    ) : CallStarterData()

    data class Conference(
        val callId: String? = null,
        val groupChatId: String? = null,
        val media: CallMedia = CallMedia(
            false,
            false
        )
    ) : CallStarterData()

    /**
     * Its default media sets the first two flags, while Mind, Conference and Sip default every
     * flag to false.
     */
    data class Vinteo(
        val number: String? = null,
        val chatId: String? = null,
        val media: ru.fenmevio.express.domain.interactors.voex.vinteo.Media = ru.fenmevio.express.domain.interactors.voex.vinteo.Media(true, true, false)
    ) : CallStarterData()

    /**
     * toHuid has no default, so every Sip start must pass it, even if only as null.
     */
    data class Sip(
        val uri: String = "",
        val media: SipMedia = SipMedia(false, false, false),
        val withDialPad: Boolean = false,
        val toHuid: String?
    ) : CallStarterData()

    data class Room(
        val chatId: String,
        val members: List<String>,
        val callMedia: CallMedia = CallMedia(
            true, false
        ),
        val type: Type = Type.GROUP,
    ) : CallStarterData() {
        enum class Type {
            GROUP, ONE_TO_ONE, LINK_INVITE
        }
    }
}
