/*
 * Immutable link-preview state: display mode, link data, optional join details, and the last URL
 * marked wrong; the defaults give a hidden, empty preview.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.data.model.message.attachment.LinkData
import ru.fenmevio.express.ui.screens.chat.domain.JoinDeepLinkVO

data class PreviewLinkState(
    val type: PreviewLinkType = PreviewLinkType.HIDDEN,
    val data: LinkData? = null,
    val joinDeepLinkVO: JoinDeepLinkVO? = null,
    val lastWrongUrl: String? = null
) {

    /**
     * True only in SHOW_LOADING, computed on each read.
     */
    val isLoading: Boolean
        get() = type == PreviewLinkType.SHOW_LOADING

}
