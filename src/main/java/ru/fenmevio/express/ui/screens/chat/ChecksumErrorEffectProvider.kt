/*
 * Supplies the snackbar effect for a file whose checksum check failed.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.R

object ChecksumErrorEffectProvider : () -> ChatEffect {
    override fun invoke(): ChatEffect = ChatEffect.ShowSnackbar(R.string.file_check_sum_incorrect)
}
