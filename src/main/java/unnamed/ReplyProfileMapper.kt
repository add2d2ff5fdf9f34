/*
 * Maps a looked-up sender profile to a reply view object, which ReplyInteractor builds from the
 * fixed reply and body, wrapped by asOptional.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.extensions.asOptional
import ru.fenmevio.express.data.model.chat.Reply
import ru.fenmevio.express.data.model.phonebook.ProfileLiteVo
import ru.fenmevio.express.domain.interactors.reply.ReplyInteractor

class ReplyProfileMapper(
    private val interactor: ReplyInteractor,
    private val reply: Reply,
    private val body: String
) : Function<ProfileLiteVo, Any> {

    override fun apply(profile: ProfileLiteVo): Any {
        // The reply's own senderConnType takes precedence; the profile's connType is used only
        // when that is null.
        val replyVo = interactor.buildReplyVo(
            reply,
            profile.name,
            body,
            profile.isTrustedCtsUser,
            profile.kind,
            reply.senderConnType ?: profile.connType
        )
        return replyVo.asOptional()
    }
}
