/*
 * Opens a link attachment's url through OpenLinkHelper after lowercasing the part matched by
 * StringUtils.PROTOCOL.
 */
package ru.fenmevio.express.domain.interactors.attachments.open

import android.content.Context
import java.util.Locale
import ru.fenmevio.express.core_file_storage.utils.StringUtils
import ru.fenmevio.express.core_markdown.utils.OpenLinkHelper
import ru.fenmevio.express.data.database.models.Attachment

class LinkOpenInteractor(
    context: Context,
): AttachmentOpenInteractor(context, "link") {

    override fun open(attachment: Attachment?, isSingleScreen: Boolean) {
        attachment?.let {
            var link = it.url
            if (link != null) {
                // Lowercase the URL scheme before opening the link
                val matcher = StringUtils.PROTOCOL.matcher(link)
                if (matcher.find()) {
                    val protocol = matcher.group().lowercase(Locale.getDefault())
                    link = StringUtils.PROTOCOL.toRegex().replace(link, protocol.lowercase(Locale.getDefault()))
                }
            }
            OpenLinkHelper.openWebLink(context, link)
        }
    }

    override fun open(chatId: String?, attachment: Attachment?, isSingleScreen: Boolean) {}
}
