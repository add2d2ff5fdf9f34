/*
 * Holds the mutable text that a header row in the debug list shows through DebugVoExHeaderVH.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.voex.model

data class DebugVoexTitle(
    var text: String
)
