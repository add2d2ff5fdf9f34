/*
 * Refreshes the notification panel's cached meta for one chat when a chat item arrives, then
 * replays that chat's stored events as notifications. The presenter's renderedChats and
 * eventsByChat maps are the shared state, both keyed by the captured chatId. The meta is fetched
 * again only when nothing is cached, the entry is Unknown, or a Synced entry no longer matches the
 * item.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.data.model.chat.ChatListVO
import ru.fenmevio.express.notifications.ChatMeta
import ru.fenmevio.express.notifications.Notification
import ru.fenmevio.express.notifications.NotificationPanelPresenter

class ChatMetaUpdateConsumer(val presenter: NotificationPanelPresenter, val chatId: String) : Consumer<ChatListVO.ChatItem> {
    override fun accept(item: ChatListVO.ChatItem) {
        val meta = presenter.renderedChats[chatId]
        // Only a Synced entry is compared: a different name, left flag, members type or position
        // timestamp marks it stale.
        val changed = meta is ChatMeta.Synced && (
            item.nameAvatarMeta.name() != meta.name ||
            item.baseMeta.isLeft != meta.isLeft ||
            item.baseMeta.membersType != meta.membersType ||
            item.baseMeta.positionEventInsertedAt != meta.positionEventInsertedAt
        )
        if (changed || meta == null || meta is ChatMeta.Unknown) {
            val newMeta = presenter.getNotificationInteractor.getChatMeta(item.chatId, item)
            presenter.renderedChats[chatId] = newMeta
            // A chat with no stored events yields an empty list, so nothing is replayed.
            val notifications = presenter.eventsByChat[chatId]?.values?.map { event ->
                Notification(
                    event.baseMeta.insertedAt,
                    event.baseMeta.eventType,
                    event.baseMeta.chatId,
                    event.baseMeta.syncId,
                    event.baseMeta.senderHuid,
                    event.baseMeta.isSilent
                )
            }.orEmpty()
            val iterator = notifications.iterator()
            while (iterator.hasNext()) {
                presenter.onNotification(iterator.next())
            }
            presenter.renderedCallHangups = presenter.renderedCallHangups.toMutableList()
        }
    }
}
