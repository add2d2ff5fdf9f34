/*
 * Under the view model's mutex, finds the first media item whose attachment syncId matches. It
 * replaces that item with a copy whose eighth and ninth fields are zeroed, then emits an
 * item-updated effect.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageEffect
import ru.fenmevio.express.ui.screens.shared_media.fragments.SharedMediaPageViewModel

class SharedMediaUpdater(
  private val model: SharedMediaPageViewModel,
  private val targetSyncId: String
) {

  suspend fun run() {
    model.mutex.withLock {
      val mediaList = model.currentState.mediaList
      val index = mediaList.indexOfFirst {
        it.attachment?.syncId == targetSyncId
      }
      // When nothing matches, indexOfFirst gives -1 and getOrNull gives null, so the method
      // returns without touching the state.
      val vo = mediaList.getOrNull(index) ?: return
      // Copy with the eighth and ninth fields reset to zero, the rest unchanged
      val newVo = vo.copy(
        vo.component1(),
        vo.component2(),
        vo.component3(),
        vo.component4(),
        vo.component5(),
        vo.component6(),
        vo.component7(),
        0,
        0L
      )
      model.currentState.mediaList[index] = newVo
      model.sendEffect { SharedMediaPageEffect.OnItemUpdated(newVo) }
    }
  }
}
