/*
 * Keeps the holder's stored controls visibility in step with the player control view. It notifies
 * the callback only on an actual change, passing true only for View.VISIBLE.
 */
package unnamed

import android.view.View
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import ru.fenmevio.express.ui.screens.common.full_screen_image.full_screen_rv.FullScreenVideoItemVH

class PlayerControlsVisibilityListener(private val owner: FullScreenVideoItemVH) : StyledPlayerControlView.VisibilityListener {

    override fun onVisibilityChange(visibility: Int) {
        if(visibility != owner.playerState.controlsVisibility) {
            owner.playerState = owner.playerState.copy(controlsVisibility = visibility)
            owner.callback.onShowControlChange(visibility == View.VISIBLE)
        }
    }

}
