/*
 * Turns a join type string and an optional URL title into a JoinDeepLinkVO, taking fallback titles
 * from Android string resources through the Context it holds.
 */
package ru.fenmevio.express.ui.screens.chat.domain

import android.content.Context
import ru.fenmevio.express.R

class JoinDeepLinkMapper(
    private val context: Context
) {

    fun mapToVO(
        joinType: String,
        urlTitle: String?
    ): JoinDeepLinkVO {
        // Matching is case-sensitive, and only chat and channel use urlTitle, falling back to a
        // resource when it is null. Any other type, such as "Chat" or "video", becomes type chat
        // with an empty title.
        return when (joinType) {
            "call" -> JoinDeepLinkVO(
                type = "call",
                title = context.getString(R.string.voex_type_group)
            )

            "chat" -> JoinDeepLinkVO(
                type = "chat",
                title = urlTitle ?: context.getString(R.string.chat)
            )

            "room" -> JoinDeepLinkVO(
                type = "room",
                title = context.getString(R.string.create_conference_default_conf_name)
            )

            "channel" -> JoinDeepLinkVO(
                type = "channel",
                title = urlTitle ?: context.getString(R.string.channel)
            )

            else -> JoinDeepLinkVO(
                type = "chat",
                title = ""
            )
        }
    }
}
