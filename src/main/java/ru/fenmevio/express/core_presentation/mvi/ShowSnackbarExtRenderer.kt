/*
 * Shows snackbar effects on a fragment's view or on the activity's content view. Each entry point
 * finds an anchor view, drops the effect if there is none, and then passes it to one of two
 * helpers by subtype. A ShareError snackbar gets a share button only when error text can be built,
 * and that text goes to viewErrorShare.
 */
package ru.fenmevio.express.core_presentation.mvi

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import java.io.PrintWriter
import java.io.StringWriter
import ru.fenmevio.express.core_presentation.R
import ru.fenmevio.express.core_presentation.base.ViewErrorShare

class ShowSnackbarExtRenderer(
    internal val viewErrorShare: ViewErrorShare
) : ExtRenderer<ShowSnackbarExtEffect> {

    override val acceptedEffect: Class<ShowSnackbarExtEffect> = ShowSnackbarExtEffect::class.java

    private fun showDefaultSnackbar(view: View, effect: ShowSnackbarExtEffect.Default) {
        val snackbar = Snackbar.make(view, effect.text, effect.duration)

        // Without an action the snackbar shows plain text; the click handler receives the context
        // of the view the snackbar is attached to.
        effect.action?.apply {
            snackbar.setAction(effect.action.title) { effect.action.onActionClick(view.context) }
        }

        snackbar.show()
    }

    private fun showShareErrorSnackbar(view: View, effect: ShowSnackbarExtEffect.ShareError) {
        val snackbar = Snackbar.make(view, effect.text, effect.duration)

        val errorMessage = when (effect.errorBody) {
            is ShowSnackbarExtEffect.ErrorBody.Cause -> {
                val sw = StringWriter()
                // A Cause is expanded into its full stack trace, so the shared text holds the
                // exception type, message and frames rather than just the message.
                effect.errorBody.cause.printStackTrace(PrintWriter(sw))
                sw.toString()
            }
            is ShowSnackbarExtEffect.ErrorBody.Message -> effect.errorBody.message
            null -> null
        }

        // With a null body there is nothing to share, so the snackbar appears without a button.
        errorMessage?.let {
            snackbar.setAction(R.string.share_error_snackbar_btn_title) {
                viewErrorShare.shareErrorText(errorMessage, view.context)
            }
        }

        snackbar.show()
    }

    override fun renderEffect(fragment: Fragment, effect: ExtEffect) {
        // A fragment has no view before onCreateView or after its view is destroyed, so the effect
        // is dropped silently.
        val view = fragment.view ?: return

        // This when is not exhaustive over ExtEffect, so an effect of any other type does nothing.
        when (effect) {
            is ShowSnackbarExtEffect.Default -> {
                showDefaultSnackbar(view, effect)
            }

            is ShowSnackbarExtEffect.ShareError -> {
                showShareErrorSnackbar(view, effect)
            }
        }
    }

    override fun renderEffect(activity: AppCompatActivity, effect: ExtEffect) {
        val view = activity.findViewById<View>(android.R.id.content) ?: return

        when (effect) {
            is ShowSnackbarExtEffect.Default -> {
                showDefaultSnackbar(view, effect)
            }

            is ShowSnackbarExtEffect.ShareError -> {
                showShareErrorSnackbar(view, effect)
            }
        }
    }
}
