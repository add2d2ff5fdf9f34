/*
 * Names the possible outcomes of handling a join deep link as a sealed set, so an exhaustive when
 * must handle each case. Only ReadyForJoinToChat carries the link data and chat details; the other
 * cases carry at most a chat id and the link type.
 */
package ru.fenmevio.express.domain.interactors.chat

sealed class HandleJoinDeepLinkResult {
    data class ReadyForJoinToChat(
        val joinDeepLinkData: JoinDeepLinkData,
        val joinDeepLinkChatInfo: JoinDeepLinkChatInfo,
        val joinDeepLinkType: String
    ) : HandleJoinDeepLinkResult()
    data class Joined(val chatId: String, val joinDeepLinkType: String) : HandleJoinDeepLinkResult()
    data class AlreadyExists(val chatId: String, val joinDeepLinkType: String) : HandleJoinDeepLinkResult()
    data class AccessCodeError(val chatId: String, val joinDeepLinkType: String) : HandleJoinDeepLinkResult()
    /**
     * These singletons carry no chat id or link type.
     */
    object CallExpired : HandleJoinDeepLinkResult()
    object ConferenceExpired : HandleJoinDeepLinkResult()
    object Expired : HandleJoinDeepLinkResult()
    data class UserAccessError(val joinDeepLinkType: String) : HandleJoinDeepLinkResult()
    object ApiNotAvailable : HandleJoinDeepLinkResult()
}
