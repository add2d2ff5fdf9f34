/*
 * Describes one dialog button: label resource, optional click action and show flag.
 */
package ru.fenmevio.express.core_presentation.views

import androidx.annotation.StringRes

data class DialogButton(
        @StringRes val titleResId: Int,
        val actionOnClick: (() -> Unit)?,
        val needToShow: Boolean
)
