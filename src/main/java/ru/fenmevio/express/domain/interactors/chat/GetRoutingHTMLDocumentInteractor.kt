/*
 * Fetches a routing HTML document for a chat from the server that matches the chat's connection
 * type. get loads the chat and builds a request from its members' profiles and the screen size in
 * pixels. It then picks the server URL from the chat's connection type and sends the request
 * through the routing schema API built for that URL. The result carries the HTML together with
 * that URL and the chat's connection and member types.
 */
package ru.fenmevio.express.domain.interactors.chat

import android.content.Context
import kotlinx.coroutines.rx2.await
import ru.fenmevio.express.api.ApiProvider
import ru.fenmevio.express.core_base.legacy.services.phoenix_client.ServerType
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.data.model.phonebook.ProfileVoQuery
import ru.fenmevio.express.data.model.routing.RoutingHtmlDocRequest
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.utils.ViewUtils

class GetRoutingHTMLDocumentInteractor(
    private val context: Context,
    private val userStateProvider: UserStateProvider,
    private val apiProvider: ApiProvider,
    private val getChatInteractor: GetChatInteractor,
    private val profilesInteractor: ProfilesInteractor,
) {

    private suspend fun buildRoutingRequest(
        chatId: String,
        list: List<ChatMemberDB>
    ): RoutingHtmlDocRequest {
        val profilesToLoad = list.map { ProfileVoQuery(it.huid, it.connectionType) }
        val multiProfileLiteVos = profilesInteractor.getMultiProfileLiteVos(profilesToLoad, false)

        val contactsInfo = multiProfileLiteVos.await()
            .mapNotNull {
                // Members whose profile holder is empty are skipped, so contactsInfo can be
                // shorter than the member list.
                val profile = it.value.get() ?: return@mapNotNull null
                return@mapNotNull RoutingHtmlDocRequest.ContactsInfo(
                    name = profile.name,
                    huid = profile.huid,
                    avatar = profile.avatar
                )
            }

        // Width and height are read in dp from the current configuration and converted to pixels
        // before they are sent.
        val configuration = context.resources.configuration
        val screenWidthDpi = configuration.screenWidthDp
        val screenWidthPx: Int = ViewUtils.convertDpToPixel(screenWidthDpi, context)

        val screenHeightDpi = configuration.screenHeightDp
        val screenHeightPx: Int = ViewUtils.convertDpToPixel(screenHeightDpi, context)

        return RoutingHtmlDocRequest(
            chatId = chatId,
            userHuid = userStateProvider.getUserHuid(),
            contactsInfos = contactsInfo,
            width = screenWidthPx,
            height = screenHeightPx,
            disableCentering = true,
        )
    }

    suspend fun get(chatId: String): RoutingHtmlDoc {
        // The loaded chat supplies both the members used for the request and the connection type
        // used to choose the server.
        val chat = getChatInteractor.getByIdSuspended(chatId)
        val buildRoutingRequest = buildRoutingRequest(chatId = chatId, list = chat.members)
        // myConnType selects the server URL, and so the API instance that is called. The same URL
        // is returned as baseUrl.
        val serverType = ServerType.fromString(chat.myConnType)
        val serverUrl = userStateProvider.getUrlByServerType(serverType)
        val routingSchemaApi = apiProvider.provideRoutingSchemaApi(serverUrl)
        val callContent = routingSchemaApi.getRoutingHtmlDoc(
            "application/json",
            buildRoutingRequest
        )
        return RoutingHtmlDoc(
            htmlDoc = callContent,
            baseUrl = serverUrl,
            myConnType = chat.myConnType,
            membersType = chat.membersType
        )
    }
}
