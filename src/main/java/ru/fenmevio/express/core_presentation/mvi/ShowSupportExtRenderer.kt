/*
 * Opens the support screen, either directly as a dialog or from a snackbar action, for effects
 * raised by a fragment or an activity. Both render paths need an AppCompatActivity and an anchor
 * view before they dispatch by subtype. showInSnackbar reuses showDefault as its action handler,
 * and adds that action only when isEnabled returns true.
 */
package ru.fenmevio.express.core_presentation.mvi

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import ru.fenmevio.express.core_base.BuildConfigProvider
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens
import ru.fenmevio.express.core_navigation.cicerone.androidx.FragmentScreen
import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.extensions.hideKeyboard

class ShowSupportExtRenderer(
    private val appScreens: AppScreens,
    private val buildConfigProvider: BuildConfigProvider
) : ExtRenderer<ShowSupportExtEffect> {

    override val acceptedEffect: Class<ShowSupportExtEffect> = ShowSupportExtEffect::class.java

    override fun renderEffect(fragment: Fragment, effect: ExtEffect) {

        val view = fragment.view ?: return
        val activityContext = fragment.requireActivity()

        // The dialog is shown through supportFragmentManager, so a host activity of any other type
        // drops the effect.
        if (activityContext !is AppCompatActivity) {
            return
        }

        when (effect) {
            is ShowSupportExtEffect.Default -> showDefault(activityContext)

            is ShowSupportExtEffect.InSnackbar -> {
                showInSnackbar(activityContext, view, effect)
            }
        }
    }

    override fun renderEffect(activity: AppCompatActivity, effect: ExtEffect) {
        val contentView = activity.findViewById<View>(android.R.id.content)

        // Without a content view there is no snackbar anchor, so the effect is dropped, including
        // Default, which itself needs no view.
        if (contentView == null) return

        when (effect) {
            is ShowSupportExtEffect.Default -> showDefault(activity)

            is ShowSupportExtEffect.InSnackbar -> {
                showInSnackbar(activity, contentView, effect)
            }
        }
    }

    fun showDefault(
        activity: AppCompatActivity
    ) {
        // The focused view, if any, loses focus and the keyboard is hidden before the dialog
        // opens.
        activity.currentFocus?.let {
            activity.hideKeyboard(it)
            it.clearFocus()
        }
        // These casts require the support screen to be a FragmentScreen whose fragment is a
        // DialogFragment; any other type throws ClassCastException.
        val target = appScreens.support() as FragmentScreen
        val fm = activity.supportFragmentManager
        val fragment = target.createFragment(fm.fragmentFactory) as DialogFragment
        fragment.show(fm, "")
    }

    private fun showInSnackbar(
        activityContext: AppCompatActivity,
        view: View,
        effect: ShowSupportExtEffect.InSnackbar
    ) {
        val snackbar = Snackbar.make(view, effect.text, effect.duration)

        // When disabled, the snackbar only shows its text, with no way to reach support from it.
        if (isEnabled()) {
            snackbar.setAction(R.string.snackbar_contact_support) {
                showDefault(activityContext)
            }
            snackbar.setActionTextColor(ContextCompat.getColor(view.context, R.color.white))
        }

        snackbar.show()
    }

    fun isEnabled(): Boolean {
        // The action is offered only when the company value from the build config equals this
        // literal exactly, case included.
        return buildConfigProvider.company() == "fenmevio"
    }
}
