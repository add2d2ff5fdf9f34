/*
 * Maps a connection type string to a chat background: a theme attribute for every type, plus, for
 * "cts" only, a URL from the user state chosen by the current light or dark theme.
 */
package ru.fenmevio.express.domain.interactors.resource_by_type

import androidx.annotation.AttrRes
import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.domain.ThemeManager
import ru.fenmevio.express.core_presentation.model.AppTheme
import ru.fenmevio.express.domain_user_state.UserStateProvider

class ChatBackgroundInteractor(
    private val userStateProvider: UserStateProvider,
    private val themeManager: ThemeManager
) {

    @AttrRes
    fun getBackgroundResByMyConnType(myConnType: String) = when (myConnType) {
        "rts" -> R.attr.chatPrivateBackground
        "cts" -> R.attr.chatCorporateBackground
        else -> R.attr.chatCorporateBackground
    }

    fun getBackgroundUrlByMyConnType(myConnType: String) = when (myConnType) {
        "cts" -> {
            // Any type other than "cts" gets a null URL, so callers must handle its absence.
            when (themeManager.getAppTheme()) {
                AppTheme.LIGHT -> userStateProvider.corpBgUrl
                AppTheme.DARK -> userStateProvider.corpDarkBgUrl
            }
        }
        else -> null
    }

}
