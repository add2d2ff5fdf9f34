package ru.fenmevio.express.core_presentation.views.chipflow

import android.view.View
import android.widget.ImageView

/**
 * [viewContainer] - view контейнер чипа
 * [huid] - HUID контакта
 * [isLeader] - является ли данный контакт лидером
 */
class LeaderChipContent(val huid: String?, val viewContainer: View, var isLeader: Boolean = false, val leaderCrownIv: ImageView? = null) {
    /**
     * Enables or disables the chip and its crown together; the crown is skipped when null.
     */
    fun setColorModeByViewEnabled(isEnabled: Boolean) {
        viewContainer.isEnabled = isEnabled
        leaderCrownIv?.isEnabled = isEnabled
    }
}
