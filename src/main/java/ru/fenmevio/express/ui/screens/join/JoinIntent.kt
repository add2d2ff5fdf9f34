/*
 * User actions on the join screen: joining, which carries a Context, and submitting an access
 * code.
 */
package ru.fenmevio.express.ui.screens.join

import android.content.Context
import ru.fenmevio.express.core_presentation.mvi.MviIntent

sealed class JoinIntent : MviIntent() {
    data class OnJoinClick(val context: Context) : JoinIntent()
    data class OnCheckAccessClick(val code: String) : JoinIntent()
}
