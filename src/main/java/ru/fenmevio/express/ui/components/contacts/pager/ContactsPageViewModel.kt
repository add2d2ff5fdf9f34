/*
 * Backs one page of the contacts screen: it narrows a shared contact list to the items that belong
 * to the current page type, chooses a placeholder, and turns contact clicks into one-off effects
 * such as opening a contact card, a chat or an invite dialog. Intents enter through handleIntent,
 * and state changes are made as reduceState copies while navigation goes out through sendEffect.
 * Data-change intents are handed, together with this view model, to ContactsDataChangedHandler on
 * the IO dispatcher, which is why mutex and componentState are internal. Chat creation raises the
 * creatingPersonalChat flag for as long as the request runs.
 */
package ru.fenmevio.express.ui.components.contacts.pager

import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.extensions.launchOnIO
import ru.fenmevio.express.core_presentation.model.ContactDialogTitle
import ru.fenmevio.express.core_presentation.mvi.MviViewModel
import ru.fenmevio.express.data.database.dao.ContactsDao
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO.PhoneEntryVO.Companion.HEADER_TYPE_CTS_SEARCH
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO.PhoneEntryVO.Companion.HEADER_TYPE_TRUSTED_CTS_SEARCH
import ru.fenmevio.express.data.model.phonebook.ContactListItemVO.PhoneEntryVO.Companion.HEADER_TYPE_UNREGISTERED
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.domain_user_state.UserStateManager
import ru.fenmevio.express.domain_user_state.UserStateProvider
import ru.fenmevio.express.domain_user_state.model.CtsAuthType
import ru.fenmevio.express.domain_user_state.model.CtsStatus
import ru.fenmevio.express.ui.components.contacts.ContactsComponentState
import ru.fenmevio.express.ui.components.contacts.ContactsMode

import timber.log.Timber
import unnamed.ContactCardOpener
import unnamed.ContactSelectedAction
import unnamed.ContactsDataChangedHandler
import unnamed.OpenContactCardAction

class ContactsPageViewModel(
    initialState: ContactsPageState,
    private val userStateProvider: UserStateProvider,
    private val userStateManager: UserStateManager,
    private val phoneNumberUtils: PhoneNumberUtils,
    private val contactsDao: ContactsDao,
    private val searchContactsInteractor: SearchMergedContactsInteractor,
    private val createChatInteractor: CreateChatInteractor,
    private val chatStarter: ChatStarter,
) : MviViewModel<ContactsPageState, ContactsPageEffect, ContactsPageIntent>(initialState) {

    /**
     * Internal so that code outside this class, such as the data-changed handler, can serialize
     * its work on this view model.
     */
    internal val mutex = Mutex()

    /**
     * Starts as null, and no code in this class assigns or reads it.
     */
    internal var componentState: ContactsComponentState? = null

    /**
     * Contacts that are ready to chat get a personal chat opened; any other contact gets an invite
     * dialog built from their stored contact entries.
     */
    fun openPersonalChat(
        contact: ContactListItemVO.PhoneEntryVO,
        closeAfterOpen: Boolean,
        showChatScreen: Boolean,
    ) {
        if (contact.isReadyToChat) {
            launchOnIO {
                // The flag is raised before the request and lowered after runCatching, so it goes
                // back to false on both success and failure.
                reduceState { copy(creatingPersonalChat = true) }
                runCatching {
                    val chat = createChatInteractor.returnPersonalChatByUserKind(
                        memberHuid = contact.huid,
                        userKind = contact.userKind,
                    )
                    val screen = chatStarter.getStarterScreen(
                        chatId = chat,
                    )
                    // Select mode passes true here so the page closes as the chat opens; the
                    // create-personal click passes false and keeps the page open.
                    if (closeAfterOpen) {
                        sendEffect { ContactsPageEffect.CloseAndOpenChatScreen(screen) }
                    } else {
                        sendEffect { ContactsPageEffect.OpenChatScreen(screen) }
                    }
                }.onFailure { failure ->
                    Timber.e(failure, "Error creating one to one chat from persons list")
                    // A failure is logged and shown as a snackbar, and the flag reset below still
                    // runs.
                    sendEffect { ContactsPageEffect.ShowSnackbar(R.string.contact_list_error_chat_creating_error) }
                }
                reduceState { copy(creatingPersonalChat = false) }
            }
        } else {
            launchOnIO {
                // When the DAO yields no result, the coroutine ends quietly, with no dialog and no
                // error shown.
                val dbContacts = contactsDao.getByEntryId(contact.personId).awaitSingleOrNull() ?: return@launchOnIO
                // The list index becomes itemId, so the dialog rows are numbered 0, 1, 2 in DAO
                // order. Phone entries carry the formatted number as both title and contact, and
                // other types carry the raw value.
                val listTitles = dbContacts.mapIndexed { id, dbContact ->
                    if (dbContact.contactType == "phone") {
                        val phone = phoneNumberUtils.formatPhone(dbContact.contact)
                        ContactDialogTitle(
                            itemId = id,
                            title = phone,
                            contactType = dbContact.contactType,
                            contact = phone,
                        )
                    } else {
                        ContactDialogTitle(
                            itemId = id,
                            title = dbContact.contact,
                            contactType = dbContact.contactType,
                            contact = dbContact.contact,
                        )
                    }
                }
                sendEffect { ContactsPageEffect.ShowInviteDialog(listTitles) }
            }
        }
    }

    // Keeps only the items that belong to the current page type and picks the placeholder to show.
    internal fun rebuildData(contacts: List<ContactListItemVO>, query: String, isLoaded: Boolean) {
        // Every call re-filters the full list passed in, so the result depends only on these
        // arguments, the page type and the current CTS status.
        val pageType = currentState.pageType
        // True only when the page opts in and the status is anything other than CONNECTED. For
        // example, CONNECTING counts as unauthorized.
        val ctsUnauthorized = pageType.ctsUnauthorizedInfoEnabled &&
            userStateProvider.ctsStatus != CtsStatus.CONNECTED
        val filtered = contacts.filter { item ->
            when (item) {
                is ContactListItemVO.ContactListHeader -> when (pageType) {
                    ContactsPageType.ALL -> true
                    // CORPORATE keeps only the two CTS search headers, EXTERNAL keeps every header
                    // except those two and the unregistered one, and ALL keeps every header.
                    ContactsPageType.CORPORATE -> item.type == HEADER_TYPE_CTS_SEARCH || item.type == HEADER_TYPE_TRUSTED_CTS_SEARCH
                    ContactsPageType.EXTERNAL -> item.type !in listOf(HEADER_TYPE_CTS_SEARCH, HEADER_TYPE_TRUSTED_CTS_SEARCH, HEADER_TYPE_UNREGISTERED)
                }

                is ContactListItemVO.ContactListFooter -> pageType.corpSearchInfoEnabled && !ctsUnauthorized

                is ContactListItemVO.PhoneEntryVO -> when (pageType) {
                    ContactsPageType.ALL -> true
                    // Corporate entries are trusted CTS users.
                    ContactsPageType.CORPORATE -> item.isTrustedCtsUser && item.connType == "cts"
                    // External entries are registered RTS users plus untrusted CTS users, so an
                    // unregistered RTS entry appears only on the ALL page.
                    ContactsPageType.EXTERNAL ->
                        (item.connType == "rts" && item.userKind != "unregistered") ||
                            (!item.isTrustedCtsUser && item.connType == "cts")
                }
            }
        }
        // The corporate search hint shows only while the query is empty.
        val corpSearchInfoVisible = query.isEmpty() &&
            searchContactsInteractor.isCtsSearchEnabled() &&
            pageType.corpSearchInfoEnabled
        // Unauthorized wins even when items are present. An empty list before loading ends gives
        // null, so no placeholder shows during loading. For example, query "ab", isLoaded true and
        // nothing left after filtering gives NO_DATA_FOR_SEARCH.
        val placeholder = when {
            ctsUnauthorized -> ContactsPlaceholder.CTS_UNAUTHORIZED
            filtered.isEmpty() && query.isEmpty() && isLoaded -> ContactsPlaceholder.NO_DATA
            filtered.isEmpty() && query.isNotEmpty() && isLoaded -> ContactsPlaceholder.NO_DATA_FOR_SEARCH
            else -> null
        }
        reduceState {
            copy(
                contactsPlaceholder = placeholder,
                corpSearchHint = corpSearchInfoVisible,
                pageContacts = filtered,
            )
        }
    }

    override fun handleIntent(intent: ContactsPageIntent) {
        when (intent) {
            is ContactsPageIntent.OnContactsDataChanged -> {
                launchOnIO {
                    // The handler holds the lock, so two data changes never rebuild at once.
                    ContactsDataChangedHandler(this@ContactsPageViewModel, intent)()
                }
            }

            is ContactsPageIntent.OnGoToCtsSettingsClick -> {
                // Setting CONNECTING makes ctsUnauthorized true on the next rebuild for pages that
                // enable that info, because CONNECTING is not CONNECTED.
                userStateManager.setCtsStatus(CtsStatus.CONNECTING)
                userStateManager.setCtsAuthType(CtsAuthType.SETTINGS)
                sendEffect { ContactsPageEffect.OpenCtsSettings }
            }

            is ContactsPageIntent.OnGoToAppSettingsClick -> {
                sendEffect { ContactsPageEffect.OpenAppSettings }
            }

            is ContactsPageIntent.OnContactClick -> {
                val contact = intent.contact
                when (currentState.contactsMode) {
                    is ContactsMode.View -> {
                        // A contact with a huid opens its card through OpenContactCardAction, and
                        // a contact without one goes to ContactCardOpener instead.
                        contact.takeIf { it.huid != null }?.let {
                            sendEffect(OpenContactCardAction(it))
                        } ?: sendEffect(ContactCardOpener(contact))
                    }

                    is ContactsMode.Select -> {
                        openPersonalChat(contact, closeAfterOpen = true, showChatScreen = true)
                    }

                    is ContactsMode.Multiselect -> {
                        // Multiselect only reports the selection with the contact and intent, and
                        // does not create a chat.
                        sendEffect(ContactSelectedAction(contact, intent))
                    }
                }
            }

            is ContactsPageIntent.OnCreatePersonalClick -> {
                openPersonalChat(intent.contact, closeAfterOpen = false, showChatScreen = false)
            }
        }
    }
}
