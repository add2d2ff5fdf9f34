/*
 * Reads one VCard for a URI, returning null when none can be read. A URI of type text/x-vcard is
 * parsed from its raw bytes. Any other URI is queried as a contact, and its lookup key builds a
 * vCard URI that is then parsed. Only the first card is kept.
 */
package unnamed

import android.net.Uri
import android.provider.ContactsContract
import ezvcard.Ezvcard
import ezvcard.VCard
import ru.fenmevio.express.core_presentation.utils.IntentHelper
import ru.fenmevio.express.domain.interactors.vcard_info.VCardInfoInteractor
import timber.log.Timber
import java.io.ByteArrayInputStream
import java.util.concurrent.Callable

class VCardParseCallable(val interactor: VCardInfoInteractor, val contactUri: Uri) : Callable<VCard?> {
    override
    fun call(): VCard? {
        var vcard: VCard? = null
        if (interactor.context.contentResolver.getType(contactUri) == "text/x-vcard")
            IntentHelper.uriToBytes(interactor.context, contactUri).let {
                try {
                    // first() throws on an empty parse result, and the catch logs it, leaving
                    // vcard null. The stream is closed only after a successful parse.
                    vcard = ByteArrayInputStream(it).let { Ezvcard.parse(it).first().also { _ -> it.close() } }
                } catch (e: Exception) {
                    Timber.e("Unable to get vcard file")
                }
            }
        else
            interactor.context.contentResolver.query(contactUri, null, null, null, null).let { contactCursor ->
                if (contactCursor != null) {
                    // Only the first row is used. A missing LOOKUP_KEY column, index -1, skips
                    // parsing. The cursor is closed either way.
                    if (contactCursor.moveToNext()) {
                        contactCursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY).takeUnless { it == -1 }
                                ?.let { Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, contactCursor.getString(it)) }
                                ?.let { uri ->
                                    try {
                                        interactor.context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { afd -> vcard = afd.createInputStream().use { Ezvcard.parse(it).first() } }
                                    } catch (e: Exception) {
                                        Timber.e("Unable to get vcard file")
                                    }
                                }
                    }
                    contactCursor.close()
                }
            }
        return vcard
    }
}
