/*
 * Base view holder for shared-media rows. onBind stores the item first, then calls setupView, the
 * selection hook and the loading hook in that order, so each subclass hook can read media. Preview
 * loading goes through the callback's loading holder, and only one subscription per holder is kept
 * because the previous one is disposed first.
 */
package ru.fenmevio.express.ui.screens.shared_media.list_item

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.disposables.Disposable

import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.data.model.shared_media.SharedMediaVO
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaCallback

import timber.log.Timber

import unnamed.SyncOrMediaAction

abstract class MediaItemVH(
    itemView: View,
    val callback: SharedMediaCallback
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val KEY_SELECTED = "selected"
        const val KEY_LOADING = "loading"
    }

    /**
     * Set by onBind or updateMedia, and reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var media: SharedMediaVO

    var pendingDisposable: Disposable? = null
    var previewDisposable: Disposable? = null

    abstract fun setupView()
    abstract fun setSelected()
    abstract fun setNotSelected()
    abstract fun setLoadingState(loadingState: Int, percentages: Long)

    open fun onBind(media: SharedMediaVO) {
        this.media = media
        setupView()
        setSelected(media.isSelected)
        setLoadingState(media.loadingState, media.percentages)
    }

    /**
     * Swaps the item without touching any view, so the views change only on the next onBind.
     */
    fun updateMedia(media: SharedMediaVO) {
        this.media = media
    }

    fun setSelected(selected: Boolean) {
        if (selected) setSelected() else setNotSelected()
    }

    /**
     * Returns without loading when there is no attachment, when a local preview already exists, or
     * when the callback gives no loading holder. Errors from the load are only logged.
     */
    open fun loadPreview() {
        val attachment = media.attachment ?: return

        if (attachment.localPreview != null) return

        val holder = callback.getAttachmentLoadingHolder(attachment) ?: return

        previewDisposable?.dispose()
        previewDisposable = holder.proceedLoading(false)
            .applySchedulers()
            .doOnComplete(SyncOrMediaAction(this, 1))
            .subscribe(
                { },
                { Timber.e(it) }
            )
    }
}
