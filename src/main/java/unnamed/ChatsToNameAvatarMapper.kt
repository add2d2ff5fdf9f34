/*
 * Rx mapping step that turns a list of chat rows into NameAvatarQuery objects, one per chat in the
 * same order. It hands them with includeAll to GetNameAvatarInteractor.getList and returns what
 * that call yields.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor
import ru.fenmevio.express.domain.interactors.chat.NameAvatarQuery

class ChatsToNameAvatarMapper(
  private val interactor: GetNameAvatarInteractor,
  private val includeAll: Boolean
): Function<Any, Any> {

  override fun apply(t: Any): Any {
    val chats = t as List<ChatDbVo>
    return interactor.getList(chats.map {
      NameAvatarQuery(it.chatId, it.type, it.name, it.avatar, it.myConnType, false, it.parentChatId)
    }, includeAll)
  }
}
