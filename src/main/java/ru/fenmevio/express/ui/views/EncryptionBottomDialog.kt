/*
 * Fills a shared bottom-dialog layout with encryption-limit texts chosen by an EncryptDialogType
 * passed in the fragment arguments. newInstance stores the type. setupContentView, the base
 * dialog's content hook, reads it back and runs one branch per type to set the title, message,
 * tips, icon and buttons. Buttons are changed by replacing the base class's positiveButton and
 * negativeButton with modified copies rather than by touching views.
 */
package ru.fenmevio.express.ui.views

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.views.BaseBottomDialog
import ru.fenmevio.express.core_presentation.views.DialogButton
import ru.fenmevio.express.ui.components.contacts.EncryptDialogType

class EncryptionBottomDialog : BaseBottomDialog(R.layout.encryption_dialog_content) {

    override fun setupContentView(contentView: View) {
        // A missing argument or a missing arguments bundle falls back to ENCRYPT_INFO, so type is
        // never null below.
        val type = arguments?.getParcelable<EncryptDialogType>(EXTRA_DIALOG_TYPE)
            ?: EncryptDialogType.ENCRYPT_INFO

        // One number feeds every format string here that takes an argument, e.g. the turn-off tips
        // and the auto-off message are both formatted with 128.
        val minLimit = 128
        when (type) {
            EncryptDialogType.ENCRYPT_INFO -> {
                // Sets the tips text but, unlike the turn-on, turn-off and open-limit branches,
                // leaves the tips view's visibility as it is.
                contentView.findViewById<TextView>(R.id.tv_info_message).text =
                    getString(R.string.encrypt_limit_dialog_description)
                contentView.findViewById<TextView>(R.id.tv_info_tips).text =
                    getString(R.string.encrypt_limit_dialog_on_description_tips, minLimit)
            }
            EncryptDialogType.ENCRYPT_TURN_ON -> {
                contentView.findViewById<TextView>(R.id.tv_info_message).text =
                    getString(R.string.encrypt_limit_dialog_on_description)
                contentView.findViewById<TextView>(R.id.tv_info_tips).apply {
                    text = getString(R.string.encrypt_limit_dialog_on_description_tips, minLimit)
                    visibility = View.VISIBLE
                }
                // Each copy changes only the named field and keeps the rest, so this branch
                // relabels the positive button and also shows the negative one.
                positiveButton = positiveButton.copy(titleResId = R.string.encrypt_limit_on)
                negativeButton = negativeButton.copy(needToShow = true)
            }
            EncryptDialogType.ENCRYPT_TURN_OFF -> {
                // The only branch that swaps the dialog icon.
                contentView.findViewById<ImageView>(R.id.iv_dialog_icon)
                    .setImageResource(R.drawable.ic_unlock)
                contentView.findViewById<TextView>(R.id.tv_info_message).text =
                    getString(R.string.encrypt_limit_dialog_off_description)
                contentView.findViewById<TextView>(R.id.tv_info_tips).apply {
                    text = getString(R.string.encrypt_limit_dialog_off_description_tips, minLimit)
                    visibility = View.VISIBLE
                }
                positiveButton = positiveButton.copy(titleResId = R.string.encrypt_limit_off)
                negativeButton = negativeButton.copy(needToShow = true)
            }
            EncryptDialogType.ENCRYPT_AUTO_OFF -> {
                // The only branch that replaces the title; here the limit goes into the message,
                // and the tips view is left untouched.
                contentView.findViewById<TextView>(R.id.tv_dialog_title).text =
                    getString(R.string.encrypt_limit_turn_off_title)
                contentView.findViewById<TextView>(R.id.tv_info_message).text =
                    getString(R.string.encrypt_limit_dialog_auto_off_description, minLimit)
                positiveButton =
                    positiveButton.copy(
                        titleResId = R.string.encrypt_limit_off_on_add
                    )
                negativeButton = negativeButton.copy(needToShow = true)
            }
            // Sets only the message; the tips view and both buttons keep their base settings.
            EncryptDialogType.ENCRYPTION_CANT_BE_ON -> {
                contentView.findViewById<TextView>(R.id.tv_info_message).text =
                    getString(R.string.encrypt_limit_dialog_unavailable_description, minLimit)
            }
            // The chat and channel limit branches differ only in their strings, and neither one
            // changes the buttons.
            EncryptDialogType.ENCRYPT_OPEN_CHAT_LIMIT -> {
                contentView.findViewById<TextView>(R.id.tv_info_message).text =
                    getString(R.string.encrypt_limit_dialog_cannot_add_description, minLimit)
                contentView.findViewById<TextView>(R.id.tv_info_tips).apply {
                    text = getString(R.string.encrypt_limit_dialog_cannot_add_tips)
                    visibility = View.VISIBLE
                }
            }
            EncryptDialogType.ENCRYPT_OPEN_CHANNEL_LIMIT -> {
                contentView.findViewById<TextView>(R.id.tv_info_message).text =
                    getString(
                        R.string.encrypt_limit_dialog_cannot_add_description_channel,
                        minLimit
                    )
                contentView.findViewById<TextView>(R.id.tv_info_tips).apply {
                    text = getString(R.string.encrypt_limit_dialog_cannot_add_tips_channel)
                    visibility = View.VISIBLE
                }
            }
            else -> {
            }
        }
    }

    companion object {
        private const val EXTRA_DIALOG_TYPE = "dialog_type"

        /**
         * Parcels the type into the arguments, so it is kept when the framework re-creates the
         * fragment and is read back in setupContentView.
         */
        fun newInstance(dialogType: EncryptDialogType): EncryptionBottomDialog {
            return EncryptionBottomDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_DIALOG_TYPE, dialogType)
                }
            }
        }
    }
}
