/*
 * Reducer that copies the create-chat finish state with avatar set to the cropped URI carried by
 * the OnAvatarCropped event and keeps the other fields.
 */
package unnamed

import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishIntent
import ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishState

class AvatarCroppedReducer(private val event: CreateChatFinishIntent.OnAvatarCropped):
  (CreateChatFinishState) -> CreateChatFinishState {

  override fun invoke(oldState: CreateChatFinishState): CreateChatFinishState {
    return oldState.copy(
      avatar = event.avatarUri
    )
  }
}
