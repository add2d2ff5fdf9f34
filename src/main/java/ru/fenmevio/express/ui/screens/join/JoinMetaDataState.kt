/*
 * The screen's phase. ReadyToJoin holds full chat details and can be joined. CheckAccess holds
 * only a chat id and deep link, and needs an access code first.
 */
package ru.fenmevio.express.ui.screens.join

sealed class JoinMetaDataState {
    data class ReadyToJoin(
        val joinType: String,
        val isTrustedCtsUsers: Boolean,
        val linkId: String,
        val serverId: String,
        val chatId: String,
        val name: String,
        val avatar: String?,
        val membersType: String,
        val members: List<Pair<String, String>>,
        val accessCode: String? = null
    ) : JoinMetaDataState()

    data class CheckAccess(
        val joinType: String,
        val chatId: String,
        val deepLink: String
    ) : JoinMetaDataState()
}
