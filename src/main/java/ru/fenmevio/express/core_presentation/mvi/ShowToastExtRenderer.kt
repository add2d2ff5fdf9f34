package ru.fenmevio.express.core_presentation.mvi

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.fenmevio.express.core_presentation.utils.StyledToastUtil

/**
 * Shows ShowToastExtEffect with the fragment's or the activity's context. A toast needs no view,
 * so a fragment that is attached but has no view still shows it.
 */
class ShowToastExtRenderer : ExtRenderer<ShowToastExtEffect> {

    override val acceptedEffect: Class<ShowToastExtEffect> = ShowToastExtEffect::class.java

    override fun renderEffect(fragment: Fragment, effect: ExtEffect) {
        // A detached fragment has no context, and then nothing is shown.
        val context = fragment.context ?: return
        showToast(context, effect)
    }

    override fun renderEffect(activity: AppCompatActivity, effect: ExtEffect) {
        showToast(activity, effect)
    }

    private fun showToast(context: Context, effect: ExtEffect) {
        when (effect) {
            is ShowToastExtEffect.Default -> {
                Toast.makeText(context, effect.resId, effect.duration).show()
            }

            is ShowToastExtEffect.Styled -> {
                StyledToastUtil.showStyledToast(
                    context = context,
                    message = context.getString(effect.resId),
                    length = effect.duration
                )
            }
        }
    }
}
