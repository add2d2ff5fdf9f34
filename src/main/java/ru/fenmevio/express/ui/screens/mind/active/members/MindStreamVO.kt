/*
 * Describes each stream row as one of two kinds: a publishing participant with an avatar and media
 * flags, or a screen share carrying only the id and name that both share.
 */
package ru.fenmevio.express.ui.screens.mind.active.members

sealed class MindStreamVO(
    open val id: String,
    open val name: String
) {

    data class Publisher(
        override val id: String,
        override val name: String,
        val avatarUrl: String?,
        val isAudioOn: Boolean,
        val isVideoOn: Boolean,
        val isScreenshare: Boolean
    ) : MindStreamVO(id, name)

    data class ScreenShare(
        override val id: String,
        override val name: String
    ) : MindStreamVO(id, name)
}
