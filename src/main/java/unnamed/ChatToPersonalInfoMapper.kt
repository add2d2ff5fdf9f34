/*
 * Combines a chat record with its companion's name and avatar data and an optional loading depth,
 * and builds the personal chat info view object from them. As an RxJava BiFunction, apply runs
 * once for each pair of values it receives. It reads context, user state and presence status from
 * the injected mapper.
 */
package unnamed

import io.reactivex.functions.BiFunction
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ChatLoadingDepthDB
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.data.model.chat.PersonalChatInfoVo
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor
import ru.fenmevio.express.domain.mappers.ChatDbToVoMapper
import ru.fenmevio.express.utils.StatusViewUtils
import ru.fenmevio.express.utils.TimeUtil

class ChatToPersonalInfoMapper(
  private val mapper: ChatDbToVoMapper,
  private val chat: ChatDB
) : BiFunction<ChatListVO.NameAvatarMeta, Optional<*>, PersonalChatInfoVo> {

  override fun apply(
    nameAvatarMeta: ChatListVO.NameAvatarMeta,
    chatLoadingDepth: Optional<*>
  ): PersonalChatInfoVo {
    // The creator shows as the localized "you" string when the current user created the chat,
    // otherwise as the companion's name.
    val chatCreator = if (mapper.userStateProvider.isMyHuid(chat.creator)) {
      mapper.context.getString(R.string.you)
    } else {
      nameAvatarMeta.name()
    }
    // A present value is read as ChatLoadingDepthDB and its deepest insertedAt is passed on; an
    // empty optional gives null.
    val deepestInsertedAt =
      if (chatLoadingDepth.isPresent) {
        (chatLoadingDepth.get() as ChatLoadingDepthDB).deepestInsertedAt
      } else {
        null
      }
    // Huid, avatar and connection type are non-null only when the meta is loaded. Notifications
    // count as enabled unless dnd is exactly true, so missing settings or a null dnd also mean
    // enabled.
    return PersonalChatInfoVo(
      chatId = chat.chatId,
      type = chat.type,
      name = nameAvatarMeta.name(),
      creator = chatCreator,
      creationDate = TimeUtil.format(chat.insertedAt, "dd.MM.yyyy"),
      status = StatusViewUtils.getStringStatus(
        mapper.context,
        mapper.presencesInteractor.getStatus(nameAvatarMeta.asLoaded()?.huid)
      ),
      membersTypeIcon = MembersTypeInteractor.getConnTypeIcon(
        chatType = chat.type,
        membersType = chat.membersType,
        isTrustedCtsUsers = chat.isTrustedCtsUsers
      ),
      avatar = nameAvatarMeta.asLoaded()?.avatar,
      isNotificationsEnabled = chat.chatSettings?.dnd != true,
      companionHuid = nameAvatarMeta.asLoaded()?.huid,
      companionConnType = nameAvatarMeta.asLoaded()?.connType,
      membersType = chat.membersType,
      myConnType = chat.myConnType,
      deepestInsertedAt = deepestInsertedAt,
      isTrustedCtsUsers = chat.isTrustedCtsUsers
    )
  }
}
