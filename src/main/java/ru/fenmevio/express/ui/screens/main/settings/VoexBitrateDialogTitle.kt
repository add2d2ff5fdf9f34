/*
 * Dialog title that carries a bitrate next to the id and name it passes to DialogTitle.
 */
package ru.fenmevio.express.ui.screens.main.settings

import ru.fenmevio.express.core_presentation.model.DialogTitle

data class VoexBitrateDialogTitle(val bitrate: Int, val id: Int, val name: CharSequence) :
  DialogTitle(id, name)
