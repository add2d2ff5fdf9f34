/*
 * Performs one of five actions on the target, chosen by kind, with the consumed value as input.
 * Kind 0 writes a bitmap as PNG into a file, 1 hands a search result to the searcher's listener, 2
 * renders per-chat message notifications by comparing the new events map with the one rendered
 * last time, 3 finishes a foreground sync, and every other kind reloads contacts. For kind 2, the
 * presenter supplies state read under its lock (counts, rendered chat metadata, the notification
 * manager) and receives the new map afterwards, so each call depends on the previous one. The
 * casts throw ClassCastException when the target or the value has the wrong type.
 */
package unnamed

import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import io.reactivex.functions.Consumer

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.rx2.rxCompletable

import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import androidx.core.graphics.drawable.toBitmap
import ru.fenmevio.express.core_presentation.utils.image.AvatarGenerator
import ru.fenmevio.express.core_presentation.utils.image.ImageLoader
import ru.fenmevio.express.domain.event_bus.PhonebookProgressEvent
import ru.fenmevio.express.domain.interactors.chat_list.ChatListSyncBundle
import ru.fenmevio.express.domain.interactors.push_service.NotificationsReceiver
import ru.fenmevio.express.domain.interactors.search.SearchResult
import ru.fenmevio.express.domain.interactors.search.ServerEventsSearcher
import ru.fenmevio.express.feature_pin_code.domain.PinCodeInteractor
import ru.fenmevio.express.notifications.ChatMeta
import ru.fenmevio.express.notifications.EventMeta
import ru.fenmevio.express.notifications.NotificationForEvent
import ru.fenmevio.express.notifications.NotificationPanelPresenter
import ru.fenmevio.express.services.phoenix_client.ForegroundSynchronizer
import ru.fenmevio.express.ui.components.contacts.ContactsComponentViewModel

import timber.log.Timber

class MultiConsumer2(val target: Any?, val kind: Int) : Consumer<Any?> {
    override fun accept(o: Any?) {
        when (kind) {
            // A null bitmap still creates or empties the file and leaves it empty. use closes the
            // stream even if compress throws.
            0 -> {
                val bitmap = target as Bitmap?
                val file = o as File
                FileOutputStream(file).use { out ->
                    bitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
                }
            }
            1 -> {
                val searcher = target as ServerEventsSearcher
                val result = o as SearchResult
                // With no listener set, the result is dropped.
                searcher.listener?.invoke(result)
            }
            2 -> {
                val presenter = target as NotificationPanelPresenter
                val eventsToRender = o as Map<String, Map<String, NotificationForEvent>>

                // This is read before the lock is taken. It is the map stored by the previous kind
                // 2 call and is compared with eventsToRender below.
                val previousEvents = presenter.lastEventsByChat

                synchronized(presenter) {
                    val ownHuid = presenter.userStateProvider.getUserHuid()

                    fun Map<String, Map<String, NotificationForEvent>>.countNotSkipped() =
                        presenter.countNotReceivedEvents(this)

                    // Both totals come from presenter.countNotReceivedEvents, one for the new map
                    // and one for the previous map.
                    val totalCount = eventsToRender.countNotSkipped()
                    val previousTotalCount = previousEvents.countNotSkipped()

                    // Per chat, only events whose meta is not Received are kept, and chats left
                    // empty are dropped, so size is the number of chats with such events.
                    val txtEventsForRenderLeft = eventsToRender.mapValues {
                        it.value.filterValues { n-> n.eventMeta !is EventMeta.Received }
                        }.filter{it.value.isNotEmpty()}

                    val txtEventsPreviousLeft = previousEvents.mapValues {
                        it.value.filterValues { n-> n.eventMeta !is EventMeta.Received }
                    }.filter{it.value.isNotEmpty()}

                    val previousFlattened = previousEvents.values.map { chatEvents ->  chatEvents.values }.flatten()
                    val toRenderFlattened = eventsToRender.values.map { chatEvents -> chatEvents.values }.flatten()

                    // List minus set compares events by equality: newEvents exist only now and
                    // eventsRemoved existed only before. Either kind of change makes the chat be
                    // re-rendered or cancelled.
                    val newEvents = toRenderFlattened - previousFlattened.toSet()
                    val eventsRemoved = previousFlattened - toRenderFlattened.toSet()
                    val newOrUpdated = newEvents+eventsRemoved

                    // True when an event to render carries a sync id that was not rendered before
                    val hasNewSyncIds = !previousFlattened.map { it.eventMeta.syncId }
                        .containsAll(toRenderFlattened.map { it.eventMeta.syncId })

                    // The group summary is shown only when more than one chat has such events and
                    // the chat count or the total has changed. Example: 2 chats with total 3
                    // before and 2 chats with total 4 now gives a summary, while 1 chat now gives
                    // none.
                    if (txtEventsForRenderLeft.size > 1 && (
                            txtEventsPreviousLeft.size != txtEventsForRenderLeft.size || totalCount != previousTotalCount)
                    ) {
                        presenter.showChatGroupSummary(
                            "general_high_v1",
                            txtEventsForRenderLeft.size,
                            totalCount
                        )
                    }



                    // Re-render or cancel the notification of every chat whose events changed
                    newOrUpdated
                        .filter {
                            // Changes to Received events alone never touch a chat's notification.
                            it.eventMeta !is EventMeta.Received
                        }
                        .map { it.baseMeta.chatId }
                        .distinct()
                        .forEach { chatId ->
                            val eventsForChat = eventsToRender[chatId]

                            // A chat missing from the new map has lost all its events, so its
                            // notification is cancelled. The notification is keyed by
                            // chatId.hashCode(), as in notify below.
                            if (eventsForChat.isNullOrEmpty()) {
                                presenter.notificationManager.cancel(chatId.hashCode())
                            } else {
                                val eventsCount = eventsForChat.size
                                // Chats without rendered metadata fall back to ChatMeta.Unknown,
                                // which gets no quick actions and no avatar.
                                val meta: ChatMeta = presenter.renderedChats.get(chatId) ?: ChatMeta.Unknown(chatId)

                                // Synced events use eventInsertedAt and other events use
                                // insertedAt. The maximum sets setWhen and the sort key, and maxOf
                                // never sees an empty map because that case was cancelled above.
                                val newestEventTimeStamp = eventsForChat.values.maxOf { notificationForEvent ->
                                    val eventMeta = notificationForEvent.eventMeta
                                    if (eventMeta is EventMeta.Synced) {
                                        eventMeta.eventInsertedAt
                                    } else {
                                        notificationForEvent.baseMeta.insertedAt.time
                                    }
                                }

                                // Threads get the thread toolbar title with the chat name, and
                                // other chats use their synced name. Unknown chats or a null name
                                // fall back to the group label.
                                val content = if(meta is ChatMeta.Synced && meta.chatType == "thread"){

                                    presenter.context.getString(R.string.chat_toolbar_title_thread, (meta as? ChatMeta.Synced)?.name)

                                } else {

                                    (meta as? ChatMeta.Synced)?.name ?: presenter.context.getString(R.string.choose_chat_type_group)
                                }
                                // The plural form is chosen by eventsCount, with content and the
                                // count as format arguments; for example, 3 events selects the
                                // form for 3.
                                val title = presenter.context.resources.getQuantityString(R.plurals.chat_event_notification_chat_messages, eventsCount, content, eventsCount)


                                val style = presenter.buildMessagingStyle(ownHuid, title, meta, eventsForChat)

                                // Reply and mark-as-read actions are offered only for synced chats
                                // that are not left and are not channels, and only when the pin
                                // code state is NONE.
                                val shouldCreateQuickActions = when {
                                    meta !is ChatMeta.Synced -> false
                                    meta.isLeft -> false
                                    meta.chatType == "channel" -> false
                                    else -> presenter.pinCodeInteractor.getPinCodeState() == PinCodeInteractor.PinCodeState.NONE
                                }

                                // Synced chats whose type is not "chat" always get an avatar,
                                // while "chat" ones get one only below Android N. A failed image
                                // load is swallowed by runCatching and replaced by a circle
                                // generated from the initials and the hash.
                                val chatAvatar = when {
                                    meta !is ChatMeta.Synced -> null
                                    meta.chatType != "chat" -> {
                                        (meta.avatar?.let {
                                            runCatching {
                                                ImageLoader.loadShareChatAvatar(presenter.context, it)
                                            }.getOrNull()
                                        }
                                                ?: AvatarGenerator.generateSmallHashCircle(presenter.themeManager.getContextThemeWrapper(presenter.context), meta.avatarInitials, meta.avatarHash())).toBitmap()
                                    }
                                    Build.VERSION.SDK_INT < Build.VERSION_CODES.N && meta.chatType == "chat" -> {
                                        (meta.avatar?.let {
                                            runCatching {
                                                ImageLoader.loadShareChatAvatar(presenter.context, it)
                                            }.getOrNull()
                                        }
                                                ?: AvatarGenerator.generateSmallHashCircle(presenter.themeManager.getContextThemeWrapper(presenter.context), meta.avatarInitials, meta.avatarHash())).toBitmap()
                                    }
                                    else -> null
                                }

                                // On Android R and above, a shortcut is pushed for the chat and
                                // its id is attached to the notification.
                                val shortcutId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    presenter.pushShortcut(eventsForChat, title, meta, chatAvatar)
                                } else null

                                // The notification uses the same channel id as the summary shown
                                // above.
                                val notification = NotificationCompat.Builder(presenter.context, "general_high_v1")
                                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                                    .setSmallIcon(R.drawable.notification_icon)
                                    .setContentTitle(title)
                                    .setStyle(style)
                                    .setAutoCancel(true)
                                    .setNumber(eventsCount)
                                    .setGroup("group_chat_events")
                                    .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                                    .setContentIntent(presenter.activityPendingIntentBuilder.getOpenChatPi(presenter.context, meta.chatId))
                                    .setDeleteIntent(NotificationsReceiver.getDeleteItemPi(presenter.context, meta.chatId))
                                    .setWhen(newestEventTimeStamp)
                                    .setSortKey(String.format("%020d", newestEventTimeStamp))
                                    .setSilent(!presenter.shouldAlert(newEvents, hasNewSyncIds))


                                // Quick actions need Android N, a synced chat and the checks in
                                // shouldCreateQuickActions.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && meta is ChatMeta.Synced && shouldCreateQuickActions) {
                                    notification
                                        .addAction(NotificationsReceiver.getReplyAction(presenter.context, meta.chatId, meta.myConnType))
                                    .addAction(NotificationsReceiver.getMarkAsReadAction(presenter.context, meta.chatId))
                                }


                                chatAvatar?.let { notification.setLargeIcon(chatAvatar) }
                                shortcutId?.let { notification.setShortcutId(it) }

                                notification.build().let {
                                    // Posting with chatId.hashCode() replaces the chat's earlier
                                    // notification instead of adding another.
                                    presenter.notificationManager.notify(meta.chatId.hashCode(), it)

                                    // Right after notify, the pushed dynamic shortcut is removed
                                    // again through ShortcutManager.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && shortcutId != null) {
                                        val shortcutManager = presenter.context.getSystemService(ShortcutManager::class.java)
                                        shortcutManager?.removeDynamicShortcuts(listOf(shortcutId))
                                    }
                                }
                            }
                        }

                    // This check reads presenter.eventsByChat, not the map just rendered. At zero
                    // or below, notification id 2 is cancelled and the badge is cleared; otherwise
                    // the badge shows totalCount of eventsToRender.
                    if (presenter.eventsByChat.countNotSkipped() <= 0){
                        presenter.notificationManager.cancel(2)
                        presenter.updateBadge( 0)
                    } else {
                        presenter.updateBadge( totalCount)
                    }

                }

                // The map is stored after the lock is released, and the next call compares against
                // it.
                presenter.lastEventsByChat = eventsToRender
            }
            3 -> {
                val synchronizer = target as ForegroundSynchronizer
                val bundle = o as ChatListSyncBundle
                // Mark updated and release both handlers before the buffered events are executed
                // on IO schedulers. Success is ignored and errors are logged at debug level.
                synchronizer.phoenixClientsManager.setUpdated()
                synchronizer.stackHandler.release()
                synchronizer.appEventStackHandler.release()
                // eventBuffer.release runs as a suspend call inside a Completable. The
                // subscription is not kept, so it cannot be cancelled here.
                rxCompletable {
                    synchronizer.eventBuffer.release()
                }.applyIoSchedulers()
                        .subscribe({ }, TimberErrorConsumer(Timber.Forest, 2))
            }
            else -> {
                val viewModel = target as ContactsComponentViewModel
                val event = o as PhonebookProgressEvent
                // The progress event only selects this path and its content is unused, but the
                // cast still fails for other values.
                viewModel.loadContacts()
            }
        }
    }
}
