/*
 * Handles picks from a chat member's popup menu, one branch per menu item id. Most branches start
 * an Rx chain, add its subscription to component.disposables so it is released with the component,
 * and only log failures with Timber; the contact card branch calls the view directly.
 */
package unnamed

import android.view.MenuItem
import android.widget.PopupMenu
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applyIoSchedulers
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.ui.screens.chat.mention.MentionComponent
import timber.log.Timber

class MentionMenuClickListener(
    private val component: MentionComponent,
    private val huid: String,
    private val connType: String,
    private val chatId: String?
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_message -> {
                // Resolves the personal chat first, then runs MentionStarter with that id in a
                // coroutine bridged to a Single before EventConsumer2 gets the result.
                getPersonalChatId()
                    .flatMap { personalChatId -> rxSingle { MentionStarter(component, personalChatId).start() } }
                    .applySchedulers()
                    .subscribe(EventConsumer2(component, 2), { throwable ->
                    Timber.e(throwable)
                })
                    .addTo(component.disposables)
            }
            R.id.action_add -> {
                // Waits for both the chat's shared-history flag, the first value of an observed
                // stream, and the member count; firstOrError fails if that stream completes empty.
                // These calls use component.chatId, not the chatId passed to the constructor.
                val single = Single.zip(
                    component.chatsDao.observeSharedHistoryById(component.chatId).firstOrError(),
                    component.chatMembersDao.getMembersCount(component.chatId).toSingle(),
                    { sharedHistory, membersCount ->
                        Pair(sharedHistory, membersCount)
                    })
                    .flatMap {
                        @Suppress("UNCHECKED_CAST")
                        AttachmentUpdater(component, component.chatId, huid).apply(it) as Single<Boolean>
                    }

                single.applySchedulers().subscribe(
                    MentionEncryptionDialogConsumer(component, component.chatId, huid),
                    { throwable ->
                        Timber.e(throwable)
                    })
                    .addTo(component.disposables)
            }
            R.id.action_audio_call -> {
                // Needs only the personal chat id, which goes straight to MultiActionConsumer2.
                getPersonalChatId().applySchedulers()
                    .subscribe(MultiActionConsumer2(component, huid, 2), { throwable ->
                    Timber.e(throwable)
                })
                    .addTo(component.disposables)
            }
            R.id.action_remove -> {
                // Removal and admin grant both run with an empty success handler, so nothing
                // confirms them and failures are only logged.
                component.updateChatInteractor.removeUserFromChat(component.chatId, huid)
                    .applyIoSchedulers()
                    .subscribe({}, { throwable ->
                        Timber.e(throwable)
                    })
                    .addTo(component.disposables)
            }
            R.id.action_set_as_admin -> {
                component.updateChatInteractor.addAdmin(component.chatId, huid)
                    .applyIoSchedulers()
                    .subscribe({}, { throwable ->
                        Timber.e(throwable)
                    })
                    .addTo(component.disposables)
            }
            R.id.action_contact_card -> component.mentionView.showContact(
                huid,
                connType,
                chatId
            )
        }
        // Returns false for every item, including ids that match no branch.
        return false
    }

    // The constructor's chatId carries the user kind, which picks the personal chat type.
    private fun getPersonalChatId(): Single<String> =
        rxSingle { component.createChatInteractor.returnPersonalChatByUserKind(huid, chatId) }
}
