/*
 * Builds LinkData for a URL in one of two ways. A URL that parses as a join deep link gets its
 * title and description from the chat lookup, with no preview request. Any other URL is sent to
 * the server preview API, and the returned title, description and image are copied.
 */
package ru.fenmevio.express.domain.interactors.attachments

import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.data.model.message.attachment.LinkData
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkParser
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.UserTokenProvider
import timber.log.Timber

class PreviewInteractor(
    private val apiProvider: ApiProvider,
    private val userStateProvider: UserStateProvider,
    private val userTokenProvider: UserTokenProvider,
    private val getChatInteractor: GetChatInteractor,
) {

    suspend fun getLinkPreview(url: String): LinkData {
        // Any parse exception becomes null, so an ordinary or malformed URL goes to the remote
        // preview branch.
        val joinData = kotlin.runCatching { JoinDeepLinkParser.parse(url) }.getOrNull()

        if (joinData == null) {
            // Errors from the preview request are not caught here. A null result still gives
            // LinkData with only the url set.
            return apiProvider
                .providePreviewApi(userStateProvider.getUrlByCurrentServerType())
                .getPreview(
                    authToken = userTokenProvider.getByCurrentConnType(),
                    targetConnType = ServerType.RTS.string,
                    url = url
                )
                .run {
                    LinkData(
                        url = url,
                        urlTitle = result?.title,
                        urlText = result?.description,
                        urlPreview = result?.image
                    )
                }
        } else {
            // Lookup failures are logged and turned into null, so an unknown chat still yields a
            // preview.
            val chatDB = kotlin.runCatching { getChatInteractor.getByIdWithDescription(joinData.chatId) }
                .onFailure(Timber::e)
                .getOrNull()

            // Only chat and channel links take the chat name. Every other type keeps a null title.
            val title = when (joinData.joinType) {
                "chat", "channel" -> chatDB?.name
                else -> null
            }
            // Unlike the title, this is never null; it is empty when the chat or its description
            // is missing.
            val description = chatDB?.description.orEmpty()

            return LinkData(
                url,
                urlTitle = title,
                urlText = description,
                urlPreview = null,
                decodedLink = joinData.decodedLink,
                joinType = joinData.joinType,
                linkId = joinData.linkId,
                serverId = joinData.serverId,
                chatId = joinData.chatId,
            )
        }
    }
}
