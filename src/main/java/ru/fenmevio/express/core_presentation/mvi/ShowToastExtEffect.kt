package ru.fenmevio.express.core_presentation.mvi

import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Effects shown as a toast by ShowToastExtRenderer. The text is a string resource id, and
 * duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1).
 */
sealed class ShowToastExtEffect : ExtEffect() {

    /**
     * A plain system toast.
     */
    data class Default(
        @StringRes val resId: Int,
        val duration: Int = Toast.LENGTH_SHORT
    ) : ShowToastExtEffect()

    /**
     * A toast drawn with the app's own card layout, see StyledToastUtil.
     */
    data class Styled(
        @StringRes val resId: Int,
        val duration: Int = Toast.LENGTH_LONG
    ) : ShowToastExtEffect()
}
