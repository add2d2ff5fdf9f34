/*
 * Screen contract for the keys presenter. Each method puts ready-made text into one field, on top
 * of the shared debug view calls.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.keys

import ru.fenmevio.express.ui.screens.main.settings.debug.DebugFragmentView

interface DebugKeysView : DebugFragmentView {

    fun showCtsKeysInfo(ctsKeysInfo: CharSequence)

    fun showRtsKeysInfo(rtsKeysInfo: CharSequence)

    fun showServerRtsPublicKeyInfo(serverRtsPublicKey: CharSequence)
}
