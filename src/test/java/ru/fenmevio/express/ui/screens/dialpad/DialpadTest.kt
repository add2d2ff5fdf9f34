/*
 * Checks the dialpad view model that the SIP screen uses, building it by hand from the app graph.
 * The first test starts a SIP call with the dialpad, so the controller waits in
 * PhoneNumberEntering. Keys are then typed at the caret, the last one is erased, and call is
 * pressed. The CloseWithResult effect's number is handed to SipViewModel, and it becomes the uri
 * of the outgoing SendSipCall state. The second test shows that erasing with the caret at position
 * 0 changes neither the text nor the caret.
 */
package ru.fenmevio.express.ui.screens.dialpad

import kotlinx.coroutines.InternalCoroutinesApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import ru.fenmevio.express.LocalExpress
import ru.fenmevio.express.LocalSocketServer
import ru.fenmevio.express.domain.interactors.phonebook.SearchSipContactsInteractor
import ru.fenmevio.express.domain.interactors.voex.CallStarterData
import ru.fenmevio.express.domain.interactors.voex.awaitTrue
import ru.fenmevio.express.domain.interactors.voex.sip.SipCallState
import ru.fenmevio.express.effects
import ru.fenmevio.express.idleMainUntil
import ru.fenmevio.express.ui.screens.dialpad.keyboard.DialKeyboardButtonEnum
import ru.fenmevio.express.ui.screens.dialpad.keyboard.DialKeyboardButtonEnum.*
import ru.fenmevio.express.ui.screens.sip.SipIntent
import ru.fenmevio.express.ui.screens.sip.SipViewModel
import unnamed.StartOutgoingCallAction

/** Dialpad: the keys pressed make the number shown, erase takes the last, and call hands it to the SIP call. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DialpadTest {

    private val server = LocalSocketServer()
    private val express = LocalExpress()

    @After
    fun tearDown() {
        express.close()
        server.close()
    }

    @OptIn(InternalCoroutinesApi::class)
    @Test
    fun `the digits dialled, less the one erased, become the number the outgoing SIP call is sent to`() {
        express.connect(server)
        val graph = express.component
        val sip = graph.sipController()
        // A SIP call with the dialpad, as CallStarterAction starts it.
        StartOutgoingCallAction(RuntimeEnvironment.getApplication(), graph.voExCallStarter(), CallStarterData.Sip(withDialPad = true, toHuid = null)).invoke()
        // The controller reaches PhoneNumberEntering asynchronously after the call is started, so
        // the state is awaited before it is read.
        awaitTrue { sip.state?.sipCallState is SipCallState.Outgoing.PhoneNumberEntering }
        // The cast cannot fail here, because the wait above returned only once the state was
        // PhoneNumberEntering.
        val entering = sip.state!!.sipCallState as SipCallState.Outgoing.PhoneNumberEntering
        // As DialpadModule builds it for the SIP screen's DialpadFragment.
        val dialpad = DialpadViewModel(
            DialpadState(InputPhoneState(entering.uri, entering.uri.length)),
            SearchSipContactsInteractor(
                graph.chatsDao(), graph.chatMembersDao(), graph.userStateProvider(), graph.profilesInteractor(), graph.apiProvider(),
                graph.userTokenProvider(),
            ),
        )
        val effects = dialpad.effects()
        // The field's selection follows the state, and each key is typed at it (DialpadFragment.onKeyboardClick).
        fun press(key: DialKeyboardButtonEnum) = dialpad.currentState.inputPhoneState.selectionPosition.let {
            dialpad.handleIntent(DialpadIntent.OnInputPhoneDigit(key.value, it, it))
        }

        // From empty text and caret 0, the five keys give 8123# with the caret at 5.
        listOf(BUTTON_8, BUTTON_1, BUTTON_2, BUTTON_3, BUTTON_HASH).forEach(::press)
        assertEquals(InputPhoneState("8123#", 5), dialpad.currentState.inputPhoneState)
        // Erasing the empty selection 5..5 deletes the one character before the caret, the #,
        // leaving 8123 with the caret at 4.
        dialpad.handleIntent(DialpadIntent.OnRemovePhoneDigits(5, 5))
        assertEquals(InputPhoneState("8123", 4), dialpad.currentState.inputPhoneState)
        dialpad.handleIntent(DialpadIntent.OnCallButtonPressed)

        // The effect arrives asynchronously, so the main looper is run until it is there. Reading
        // it sooner could find no CloseWithResult.
        idleMainUntil { effects.any { it is DialpadEffect.CloseWithResult } }
        val number = effects.filterIsInstance<DialpadEffect.CloseWithResult>().single().result
        // SipActivity hands the dialpad's result to its view model.
        SipViewModel(sip, graph.uxCallStateInteractor()).handleIntent(SipIntent.OnEnterPhoneNumber(number))
        awaitTrue { sip.state?.sipCallState is SipCallState.Outgoing.SendSipCall }
        // The # erased earlier is absent from the uri that is sent, and the text is passed through
        // unchanged otherwise.
        assertEquals("8123", (sip.state!!.sipCallState as SipCallState.Outgoing.SendSipCall).uri)
    }

    @OptIn(InternalCoroutinesApi::class)
    @Test
    fun `erase with the caret before the first digit leaves the number as it is`() {
        // No server is connected here, because erasing only changes local state.
        val graph = express.component
        val dialpad = DialpadViewModel(
            DialpadState(InputPhoneState("8123", 0)),
            SearchSipContactsInteractor(
                graph.chatsDao(), graph.chatMembersDao(), graph.userStateProvider(), graph.profilesInteractor(), graph.apiProvider(),
                graph.userTokenProvider(),
            ),
        )
        // With the caret at 0 there is no character before it to delete, so the erase leaves the
        // text as it was and the caret at 0.
        dialpad.handleIntent(DialpadIntent.OnRemovePhoneDigits(0, 0))
        assertEquals(InputPhoneState("8123", 0), dialpad.currentState.inputPhoneState)
    }
}
