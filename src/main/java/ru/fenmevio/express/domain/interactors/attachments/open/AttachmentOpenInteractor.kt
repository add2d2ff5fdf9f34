/*
 * Base class for type-specific attachment openers. checkAndOpen acts only when the attachment's
 * type equals this interactor's type, then picks one of the subclass open methods. If that throws
 * ActivityNotFoundException, it falls back to promptStoreInstall, which asks the user to confirm
 * before PlayStoreOpenConsumer gets the MIME type. Dialog subscriptions are kept in a
 * CompositeDisposable owned by the instance.
 */
package ru.fenmevio.express.domain.interactors.attachments.open

import android.content.ActivityNotFoundException
import android.content.Context
import android.widget.Toast
import io.reactivex.disposables.CompositeDisposable
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.data.database.models.Attachment
import timber.log.Timber
import unnamed.PlayStoreOpenConsumer
import unnamed.MiscFactory

abstract class AttachmentOpenInteractor(var context: Context, private val type: String) {
    private val disposables: CompositeDisposable = CompositeDisposable()

    internal abstract fun open(chatId: String?, attachment: Attachment?, isSingleScreen: Boolean)
    internal abstract fun open(attachment: Attachment?, isSingleScreen: Boolean)

    /**
     * By default this uses the normal open; subclasses may override it.
     */
    internal open fun openInStealth(attachment: Attachment?, isSingleScreen: Boolean) {
        open(attachment, isSingleScreen)
    }

    fun promptStoreInstall(attachment: Attachment) {
        val mimeType = attachment.mimeType

        // With no MIME type there is nothing to hand to PlayStoreOpenConsumer, so a short toast is
        // shown instead of the dialog.
        if (mimeType == null) {
            Toast.makeText(context, R.string.error_unknown_file_type, Toast.LENGTH_SHORT).show()
            return
        }

        // The dialog result passes through MiscFactory.booleanFilter before the consumer gets it;
        // errors are logged through Timber.
        DialogUtil.openConfirmDialog(
            context,
            context.getString(R.string.dialog_go_to_play_store_title),
            context.getString(R.string.dialog_go_to_play_store)
        )
            .toObservable()
            .filter(MiscFactory.booleanFilter)
            .subscribe(PlayStoreOpenConsumer(this, mimeType), Timber.Forest::e)
            .addTo(disposables)
    }

    /**
     * Exceptions other than ActivityNotFoundException propagate to the caller.
     */
    fun checkAndOpen(attachment: Attachment, isSingleScreen: Boolean) {
        if (type == attachment.type) {
            try {
                open(attachment, isSingleScreen)
            } catch (e: ActivityNotFoundException) {
                promptStoreInstall(attachment)
            }
        }

    }

    fun checkAndOpen(attachment: Attachment, chatId: String?, inStealthMode: Boolean, isSingleScreen: Boolean) {
        if (type == attachment.type) {
            try {
                // Branch order matters: a chat id with the "image" type takes precedence over
                // stealth mode. For example, type "image", chatId "c" and inStealthMode true still
                // call open(chatId, ...).
                when {
                    chatId != null && type == "image" -> {
                        open(chatId, attachment, isSingleScreen)
                    }
                    inStealthMode -> {
                        openInStealth(attachment, isSingleScreen)
                    }
                    else -> {
                        open(attachment, isSingleScreen)
                    }
                }
            } catch (e: ActivityNotFoundException) {
                promptStoreInstall(attachment)
            }
        }
    }
}
