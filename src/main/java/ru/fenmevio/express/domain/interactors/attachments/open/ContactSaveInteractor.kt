/*
 * Saves contacts to the device address book from vCard files, contact attachments, a phone number,
 * or contact-card fields. The saveContactFrom methods show a selection dialog on the current
 * activity with the options from buildDialogOptions. The dialog result goes to a consumer object
 * built with this interactor and the source. addContactFromFile and updateContactFromFile parse
 * the first card in a file and pass it to ContactOperations. getSaveContactFromContactCardIntent
 * builds an ACTION_INSERT intent. All dialog subscriptions go into one CompositeDisposable owned
 * by the instance.
 */
package ru.fenmevio.express.domain.interactors.attachments.open

import android.content.Intent
import android.provider.ContactsContract
import androidx.appcompat.app.AppCompatActivity
import ezvcard.Ezvcard
import ezvcard.VCard
import ezvcard.property.FormattedName
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.IOException
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_presentation.domain.ActivityHolder
import ru.fenmevio.express.core_presentation.model.DialogTitle
import ru.fenmevio.express.core_presentation.utils.DialogUtil
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils
import ru.fenmevio.express.utils.VCFUtil.ContactOperations
import timber.log.Timber
import unnamed.ContactSaveConsumer
import unnamed.ContactSaveConsumer2
import unnamed.VCardDialogResultConsumer

class ContactSaveInteractor(
    private val activityHolder: ActivityHolder,
    private val phoneNumberUtils: PhoneNumberUtils,
    internal val contactOperations: ContactOperations
) {

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Returns an empty list when no activity is held. Otherwise it holds create (id 0) followed by
     * update (id 1), in that order.
     */
    fun buildDialogOptions() = mutableListOf<DialogTitle>().apply {
        activityHolder.activity?.run {
            add(
                DialogTitle(
                    CREATE_CONTACT_DIALOG_ITEM,
                    getString(R.string.chat_contgact_attach_dialog_add_new_contact)
                )
            )
            add(
                DialogTitle(
                    UPDATE_CONTACT_DIALOG_ITEM,
                    getString(R.string.chat_contgact_attach_dialog_update_contact)
                )
            )
        }
    }

    fun addContactFromFile(filePath: String?) {
        if (filePath == null) return
        try {
            // Only the first card is used. An empty parse result makes first() throw
            // NoSuchElementException, which the IOException catch does not handle.
            val vcard = Ezvcard.parse(File(filePath)).first()
            contactOperations.startAddContact(vcard)
        } catch (e: IOException) {
            // Read failures are only logged, and no contact screen is started.
            Timber.e(e)
        }
    }

    /**
     * Works the same as addContactFromFile, but starts an update of an existing contact.
     */
    fun updateContactFromFile(filePath: String?) {
        if (filePath == null) return
        try {
            val vcard = Ezvcard.parse(File(filePath)).first()
            contactOperations.startUpdateContact(vcard)
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    @Suppress("LiftReturnOrAssignment")
    fun getSaveContactFromContactCardIntent(
        name: String?,
        avatar: String?,
        contactType: String,
        contact: String
    ): Intent {
        val intent = Intent(
            Intent.ACTION_INSERT
        )
        intent.type = ContactsContract.RawContacts.CONTENT_TYPE
        // The boolean extra is put under FINISH_ACTIVITY_ON_SAVE_COMPLETED_EXTRA as true.
        intent.putExtra(FINISH_ACTIVITY_ON_SAVE_COMPLETED_EXTRA, true)
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name)
        intent.putExtra(ContactsContract.Intents.Insert.DATA, avatar)

        // Any contactType other than "phone" or "email" gives an empty key, so no contact value is
        // added.
        val extraName: String = when (contactType) {
            "phone" -> {
                ContactsContract.Intents.Insert.PHONE
            }
            "email" -> {
                ContactsContract.Intents.Insert.EMAIL
            }
            else -> ""
        }

        // A phone number is formatted by PhoneNumberUtils before it is stored; an email goes in
        // unchanged.
        if (extraName.isNotEmpty()) {
            intent.putExtra(
                extraName,
                if (extraName == ContactsContract.Intents.Insert.PHONE)
                    phoneNumberUtils.formatPhone(
                        contact
                    ) else
                    contact
            )
        }

        return intent
    }

    fun saveContactFromAttachment(attachment: Attachment?) {
        val currentActivity: AppCompatActivity? = activityHolder.activity
        // Only attachments with loadingState 6 go on to the dialog. A null attachment, or no
        // current activity, also makes it return without doing anything.
        if (attachment == null ||
            attachment.loadingState != 6 ||
            currentActivity == null
        ) {
            return
        }

        DialogUtil.openSelectDialog(
            currentActivity,
            R.string.chat_contgact_attach_dialog_title,
            buildDialogOptions()
        )
            .toObservable()
            .subscribe(ContactSaveConsumer2(this, attachment), Timber.Forest::e)
            .addTo(disposables)
    }

    fun saveContactFromVcard(vcardPath: String?) {
        val currentActivity: AppCompatActivity? = activityHolder.activity
        if (vcardPath == null || currentActivity == null) {
            return
        }

        DialogUtil.openSelectDialog(
            currentActivity,
            R.string.chat_contgact_attach_dialog_title,
            buildDialogOptions()
        )
            .toObservable()
            .subscribe(ContactSaveConsumer(this, vcardPath), Timber.Forest::e)
            .addTo(disposables)
    }

    fun saveContactFromPhone(phone: String, name: String) {
        // Returns at once when no activity is held, before any card is built.
        val currentActivity: AppCompatActivity = activityHolder.activity ?: return
        // The card holds only the given phone and formatted name. It is handed, along with a 0
        // argument, to VCardDialogResultConsumer.
        val vCard = VCard().apply {
            addTelephoneNumber(phone)
            addFormattedName(FormattedName(name))
        }

        DialogUtil.openSelectDialog(
            currentActivity,
            R.string.chat_contgact_attach_dialog_title,
            buildDialogOptions()
        )
            .toObservable()
            .subscribe(VCardDialogResultConsumer(this, vCard, 0), Timber.Forest::e)
            .addTo(disposables)
    }

    companion object {
        const val FINISH_ACTIVITY_ON_SAVE_COMPLETED_EXTRA =
            "finishActivityOnSaveCompleted"
        /**
         * These ids tag the dialog items that buildDialogOptions creates.
         */
        const val CREATE_CONTACT_DIALOG_ITEM = 0
        const val UPDATE_CONTACT_DIALOG_ITEM = 1
    }
}
