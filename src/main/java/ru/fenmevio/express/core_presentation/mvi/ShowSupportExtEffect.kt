/*
 * Describes requests to open support: Default opens it directly, while InSnackbar shows a message
 * whose action can lead there.
 */
package ru.fenmevio.express.core_presentation.mvi

import androidx.annotation.StringRes
import com.google.android.material.snackbar.BaseTransientBottomBar.Duration
import com.google.android.material.snackbar.Snackbar

sealed class ShowSupportExtEffect : ExtEffect() {

    object Default : ShowSupportExtEffect()

    data class InSnackbar(
        @StringRes val text: Int,
        @Duration val duration: Int = Snackbar.LENGTH_SHORT
    ) : ShowSupportExtEffect()

}
