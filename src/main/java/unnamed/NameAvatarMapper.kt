package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.DebugMessageDB
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.domain.interactors.chat.NameAvatarQuery
import ru.fenmevio.express.domain.interactors.debug.DebugEventsFacade

// Type 0 picks the chat's name and avatar, falling back to the query's own; any other type hands a list to the debug events facade.
public class NameAvatarMapper(
  private val target: Any,
  private val type: Int,
) : Function<Any, Any?> {
  @Suppress("UNCHECKED_CAST")
  public override fun apply(t: Any): Any? {
    when (type) {
      0 -> {
        val query = target as NameAvatarQuery
        val metaByChatId = t as Map<Any?, ChatListVO.NameAvatarMeta?>
        // A chat missing from the map, or mapped to null, falls back to a value built from the
        // query's own name and avatar.
        return metaByChatId[query.chatId]
          ?: ChatListVO.NameAvatarMeta.NameAvatar(query.chatId, null, query.myConnType, query.name, query.avatar)
      }
      else -> {
        val facade = target as DebugEventsFacade
        // Only the outer List type is checked by this cast.
        return facade.buildViewState(t as List<DebugMessageDB>)
      }
    }
  }
}
