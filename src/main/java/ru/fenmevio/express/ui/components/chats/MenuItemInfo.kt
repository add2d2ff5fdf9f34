/*
 * Optional string and drawable resource ids for a menu item's title and icon.
 */
package ru.fenmevio.express.ui.components.chats

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MenuItemInfo(
    @StringRes val title: Int? = null,
    @DrawableRes val icon: Int? = null
)
