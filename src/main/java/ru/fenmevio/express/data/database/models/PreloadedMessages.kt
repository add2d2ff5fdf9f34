/*
 * Groups message rows with profile metadata, user profiles, chats and catalog rows into one
 * immutable result.
 */
package ru.fenmevio.express.data.database.models

data class PreloadedMessages(
    val messages: List<FullMessageDB>,
    val profileMetaList: List<ProfileMeta>,
    val profiles: List<UserProfileDB>,
    val chats: List<ChatDbVo>,
    val openChats: List<CatalogDB>,
) {
    /**
     * Pairs a huid with a nullable connType.
     */
    data class ProfileMeta(
        val huid: String,
        val connType: String?
    )
}
