/*
 * Declares what a shared-media page fragment needs from its host: deferring work until the host's
 * view exists, checking stealth state, finding attachments and their loading state, and handling
 * media clicks.
 */
package ru.fenmevio.express.ui.screens.shared_media.fragments

import io.reactivex.Observable
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.shared_media.SharedMediaVO
import ru.fenmevio.express.data.repository.attachment_loader.LoadingHolder

interface SharedMediaCallback {

    fun performOnViewCreated(onLoaded: () -> Unit)

    fun chatIsInStealth(): Boolean

    /**
     * The result is nullable, so an attachment may have no loading holder.
     */
    fun getAttachmentLoadingHolder(attachment: Attachment): LoadingHolder?

    fun getAttachment(syncId: String): Observable<Attachment>

    fun onMediaClick(media: SharedMediaVO)

    fun onMediaLongClick(mediaVO: SharedMediaVO?): Boolean
}
