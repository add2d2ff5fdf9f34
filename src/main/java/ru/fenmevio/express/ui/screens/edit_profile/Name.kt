/*
 * Holds the edited name and an optional string-resource id for its validation error.
 */
package ru.fenmevio.express.ui.screens.edit_profile

import androidx.annotation.StringRes

data class Name(
    val name: String?,
    @StringRes val errorId: Int? = null,
)
