/*
 * Bridges two objects held as Any into either a fragment creator or a deferred handler, casting
 * them to whatever each role needs. The creator path reads the chat id and type from the state,
 * builds the contacts component and hooks the component's callbacks into the fragment, so that
 * search, loading, selection and encryption changes reach it as emitted states or intents. Which
 * role works depends on what first and second really are; a wrong pairing fails on the casts.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.ui.components.contacts.ContactsComponentFragment
import ru.fenmevio.express.ui.components.contacts.ContactsMode
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddFragment
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddIntent
import ru.fenmevio.express.ui.screens.members_add.ChatMembersAddState

/**
 * As a [Creator], builds the contacts component for [ChatMembersAddFragment] from
 * ([ChatMembersAddState], [ChatMembersAddFragment]); as a deferred handler, passes the
 * provider on to both wrapped handlers.
 */
class ContactsFragmentCreator(private val first: Any, private val second: Any) :
    Deferred.DeferredHandler<Any>, Creator<FragmentFactory, Fragment> {
    override fun create(fragmentFactory: FragmentFactory): Fragment {
        val state = first as ChatMembersAddState
        val fragment = second as ChatMembersAddFragment
        // Only the "voex_call" chat type also passes chatCallType into AddToChat; every other type
        // leaves it out.
        val fragmentContactsComponent = when (state.chatType) {
            "voex_call" -> ContactsComponentFragment.newInstance(
                contactsMode = ContactsMode.Multiselect.AddToChat(
                    chatId = state.chatId,
                    chatType = state.chatType,
                    chatCallType = state.chatCallType
                )
            )

            else -> ContactsComponentFragment.newInstance(
                contactsMode = ContactsMode.Multiselect.AddToChat(
                    chatId = state.chatId,
                    chatType = state.chatType
                )
            )
        }
        // Set before the component is returned, so the fragment's query text listener targets this
        // new component instance.
        fragment.queryTextListener = SearchTextListener(fragmentContactsComponent)

        fragmentContactsComponent.onSearch = fragment::emitSearchingState
        fragmentContactsComponent.onLoading = fragment::emitFetchingState
        fragmentContactsComponent.onSelectionChanged = { members ->
            fragment.emitIntent(ChatMembersAddIntent.MembersSelectChanged(members))
        }
        fragmentContactsComponent.onEncryptionAutoOff = { willBeAutoOff ->
            fragment.emitIntent(ChatMembersAddIntent.EncryptionStateChanged(willBeAutoOff))
        }

        return fragmentContactsComponent
    }

    @Suppress("UNCHECKED_CAST")
    override fun handle(provider: Provider<Any>) {
        // Both casts are unchecked on the generic type; handle is then called on first before
        // second.
        val firstHandler = first as Deferred.DeferredHandler<Any>
        val secondHandler = second as Deferred.DeferredHandler<Any>
        firstHandler.handle(provider)
        secondHandler.handle(provider)
    }
}
