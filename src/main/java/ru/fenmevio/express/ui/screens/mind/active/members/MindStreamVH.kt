/*
 * Shows one media stream as a list row: either a person publishing or a shared screen. The adapter
 * calls create to inflate the row, then onBind for each item shown. Taps become one of two program
 * messages, passed to the click listener the adapter supplied.
 */
package ru.fenmevio.express.ui.screens.mind.active.members

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_item_mind_stream.*
import kotlinx.android.synthetic.main.list_item_mind_stream.view.*

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.ui.screens.mind.active.UXOnShowMainStreamClickMsg
import ru.fenmevio.express.ui.screens.mind.active.UxOnShowScreenShareStreamClickMsg

class MindStreamVH(
    itemView: View,
    private val context: Context,
    internal val clickListener: (Msg) -> Unit,
    override val containerView: View?
) : RecyclerView.ViewHolder(itemView), LayoutContainer {

    /**
     * Publisher sets the avatar, the three status icons and its click message. ScreenShare sets
     * the share-screen drawable, hides the three status icons and sets a different click message.
     */
    fun onBind(stream: MindStreamVO) {
        when (stream) {
            is MindStreamVO.Publisher -> {
                // Placeholder built from the stream's name and id, handed to the loader along with
                // the avatar URL, which may be null.
                val placeholder = AvatarGenerator.generateSmallHashCircle(
                    context,
                    stream.name,
                    stream.id
                )
                ImageLoader.loadCircleAvatar(
                    itemView.iv_avatar,
                    stream.avatarUrl,
                    placeholder
                )
                // Both branches set all three icons and the click listener because holders are
                // reused. A row that showed a Publisher with video on and is then rebound to a
                // ScreenShare would otherwise keep the video icon and the old click message.
                iv_video_on.isVisible = stream.isVideoOn
                iv_audio_on.isVisible = stream.isAudioOn
                iv_screencast_on.isVisible = stream.isScreenshare
                itemView.setOnClickListener { clickListener(UXOnShowMainStreamClickMsg) }
            }
            is MindStreamVO.ScreenShare -> {
                itemView.iv_avatar.setImageResource(R.drawable.ic_share_screen)
                iv_video_on.isVisible = false
                iv_audio_on.isVisible = false
                iv_screencast_on.isVisible = false
                itemView.setOnClickListener { clickListener(UxOnShowScreenShareStreamClickMsg) }
            }
        }
    }

    companion object {

        /**
         * The stored context is used only for the avatar placeholder. The layout is inflated from
         * the parent's context without attaching, because RecyclerView attaches rows itself.
         */
        fun create(parent: ViewGroup, context: Context, clickListener: (Msg) -> Unit): MindStreamVH {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_mind_stream, parent, false)
            return MindStreamVH(view, context, clickListener, view)
        }
    }
}
