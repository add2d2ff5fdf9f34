/*
 * Holds one attachment preview row and shows it in one of two views. GIFs and videos load into a
 * plain ImageView. Every other preview loads as a bitmap into a PhotoEditorView. After that bitmap
 * loads, the holder builds its own PhotoEditor on the view, forwards the editor's events to
 * navigation and hands the editor back through onPhotoEditorSetUp. bind stores the preview and
 * editor, clear drops them when the row is recycled, and rebind redraws from whatever is stored.
 */
package ru.fenmevio.express.ui.screens.common.attachment_preview

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.ViewType
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_item_attachment_preview.*
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.core_presentation.utils.image.LoadListener
import ru.fenmevio.express.ui.screens.common.attachment_preview.model.AttachmentPreview

class AttachmentPreviewItemVH(
    val context: Context,
    val itemView: View,
    val navigation: AttachmentPreviewItemNavigation,
    override val containerView: View?
) : RecyclerView.ViewHolder(itemView), LayoutContainer {
    /**
     * Both fields are null before bind and after clear. photoEditor can also stay null when bind
     * receives no stored editor, and hasNoData is then true.
     */
    private var attachmentPreview: AttachmentPreview? = null
    private var photoEditor: PhotoEditor? = null

    fun hasNoData() = attachmentPreview == null || photoEditor == null

    fun rebind() {
        // Makes the same GIF/video choice as bind. With no stored preview, both checks are false,
        // so showEditor runs with a null uri.
        if (attachmentPreview?.isGif() == true || attachmentPreview?.isVideo() == true) showImage() else showEditor()
    }

    fun bind(
        attachmentPreview: AttachmentPreview,
        photoEditor: PhotoEditor?
    ) {
        this.attachmentPreview = attachmentPreview
        this.photoEditor = photoEditor

        if (attachmentPreview.isGif() || attachmentPreview.isVideo()) showImage() else showEditor()
    }

    fun clear() {
        attachmentPreview = null
        photoEditor = null
    }

    private fun showEditor() {
        iv_image.visibility = View.GONE
        pev_editor_view.visibility = View.VISIBLE

        // The edited uri takes priority, so the editor opens on the edited version when one
        // exists.
        val uri = attachmentPreview?.editedUri ?: attachmentPreview?.uri
        ImageLoader.loadAttachmentPreviewAsBitmap(
            pev_editor_view.source,
            uri,
            object : LoadListener {
                override fun onSuccess() {
                    navigation.onPreviewLoaded(uri)

                    // pev_editor_view is read again when the load finishes. The new editor
                    // replaces the one bind stored, and it is built only if the view is present.
                    pev_editor_view?.let { pev ->
                        photoEditor = PhotoEditor.Builder(context, pev)
                            .setPinchTextScalable(true)
                            .build()

                        photoEditor?.setOnPhotoEditorListener(object : OnPhotoEditorListener {
                            override fun onEditTextChangeListener(rootView: View?, text: String?, colorCode: Int) {
                                navigation.onTextLongClick(rootView, text, colorCode)
                            }

                            override fun onRemoveViewListener(viewType: ViewType?, numberOfAddedViews: Int) {
                                // Only the removal of text views is reported; removals of other
                                // view types are ignored.
                                if (viewType == ViewType.TEXT) {
                                    navigation.onTextDelete()
                                }
                            }

                            override fun onStartViewChangeListener(viewType: ViewType?) {
                                navigation.onStartViewChange()
                            }

                            override fun onStopViewChangeListener(viewType: ViewType?) {
                                navigation.onStopViewChange()
                            }

                            override fun onAddViewListener(viewType: ViewType?, numberOfAddedViews: Int) { }
                            override fun onTouchSourceImage(event: MotionEvent?) { }
                        })
                        // The id is read when the load finishes, so it is null if clear ran before
                        // then.
                        photoEditor?.let { navigation.onPhotoEditorSetUp(attachmentPreview?.id, it) }
                    }
                }

                override fun onFail() {
                    // The flag is false when no preview is stored at failure time.
                    navigation.onLoadingPreviewFail(attachmentPreview?.isImage() == true)
                }
            }
        )
    }

    private fun showImage() {
        iv_image.visibility = View.VISIBLE
        pev_editor_view.visibility = View.GONE

        // Only the original uri is used here; editedUri is ignored for GIFs and videos.
        val uri = attachmentPreview?.uri
        ImageLoader.loadAttachmentPreview(
            iv_image,
            uri,
            object : LoadListener {
                override fun onSuccess() {
                    navigation.onPreviewLoaded(uri)
                }

                override fun onFail() {
                    navigation.onLoadingPreviewFail(attachmentPreview?.isImage() == true)
                }
            }
        )
    }

    companion object {
        @JvmStatic
        fun getInstance(
            parent: ViewGroup,
            navigation: AttachmentPreviewItemNavigation
        ): AttachmentPreviewItemVH {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_attachment_preview, parent, false)
            // The inflated view serves as both itemView and containerView, so the synthetic
            // lookups of iv_image and pev_editor_view search this row.
            return AttachmentPreviewItemVH(parent.context, itemView, navigation, itemView)
        }
    }
}
