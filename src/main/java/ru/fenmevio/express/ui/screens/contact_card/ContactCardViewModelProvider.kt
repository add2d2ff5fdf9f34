/*
 * Turns a contact card launch mode into the view model's initial state and builds the view model
 * with that state. The class is itself a no-argument function, so callers invoke it as a factory.
 * Each call maps the held mode once and creates a new view model from the same held interactors.
 */
package ru.fenmevio.express.ui.screens.contact_card

import ru.fenmevio.express.core_navigation.model.ContactCardInitMode
import ru.fenmevio.express.data.model.phonebook.contact_card.MainContactInfo
import ru.fenmevio.express.domain.interactors.attachments.open.ContactSaveInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor
import ru.fenmevio.express.domain.interactors.chat.ChatStarter
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor
import ru.fenmevio.express.domain.interactors.phonebook.GetContactCardVoInteractor
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor
import ru.fenmevio.express.domain_user_state.UserStateProvider

class ContactCardViewModelProvider(
    private val mode: ContactCardInitMode,
    private val getContactCardVoInteractor: GetContactCardVoInteractor,
    private val profilesInteractor: ProfilesInteractor,
    private val presencesInteractor: PresencesInteractor,
    private val createChatInteractor: CreateChatInteractor,
    private val contactSaveInteractor: ContactSaveInteractor,
    private val chatSettingsInteractor: ChatSettingsInteractor,
    private val getEventsInteractor: GetEventsInteractor,
    private val userStateProvider: UserStateProvider,
    private val chatStarter: ChatStarter,
    private val uxCallStateInteractor: UXCallStateInteractor,
    private val stealthModeInteractor: StealthModeInteractor
) : () -> ContactCardViewModel {

    /**
     * For WithHuid the fourth state argument is true unless userKind is "botx" or "unregistered":
     * a userKind of "botx" gives false and any other value gives true. MainContactInfo is seeded
     * with the same connType and userKind.
     */
    override fun invoke(): ContactCardViewModel {
        // The when is an expression with no else branch, so every ContactCardInitMode subtype must
        // be matched here, and a new mode will not compile until it gets a case.
        val state = when (mode) {
            is ContactCardInitMode.WithChatId -> {
                ContactCardState.InitWithChatId(mode.chatId)
            }
            is ContactCardInitMode.WithHuid -> {
                // Bots and unregistered users are handled differently by the card
                ContactCardState.InitWithHuid(
                    mode.huid,
                    mode.connType,
                    mode.userKind,
                    mode.userKind != "botx" && mode.userKind != "unregistered",
                    MainContactInfo(mode.connType, mode.userKind)
                )
            }
            is ContactCardInitMode.WithProneEntry -> {
                ContactCardState.InitWithPhoneEntry(mode.phoneEntryId)
            }
        }

        // The view model gets the computed state plus every held interactor, in the order this
        // class received them.
        return ContactCardViewModel(
            state,
            getContactCardVoInteractor,
            profilesInteractor,
            presencesInteractor,
            createChatInteractor,
            contactSaveInteractor,
            chatSettingsInteractor,
            getEventsInteractor,
            userStateProvider,
            chatStarter,
            uxCallStateInteractor,
            stealthModeInteractor
        )
    }
}
