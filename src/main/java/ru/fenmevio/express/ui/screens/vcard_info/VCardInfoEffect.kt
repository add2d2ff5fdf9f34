/*
 * One-off MVI effects for the vCard screen: dial a number, send an email, save from a URI and
 * exit, or refresh chat info.
 */
package ru.fenmevio.express.ui.screens.vcard_info

import android.net.Uri
import ru.fenmevio.express.core_presentation.mvi.MviEffect

sealed class VCardInfoEffect : MviEffect() {

  data class StartDial(val number: String) : VCardInfoEffect()

  data class SendEmail(val email: String) : VCardInfoEffect()

  data class SaveAndExit(val uri: Uri, val name: String) : VCardInfoEffect()

  object RefreshChatInfo : VCardInfoEffect()

}
