/*
 * Bundles three unrelated callbacks over two untyped fields, target and action, whose runtime
 * types depend on which callback fires. The callbacks are an ExoPlayer listener-set iteration
 * hook, an RxJava BiFunction that encrypts phonebook entries with a key pair, and a color listener
 * for the attachment editor. Each method casts both fields, so an instance works only for the
 * callback its values were built for; any other call throws ClassCastException.
 */
package unnamed

import android.widget.EditText
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.rtugeek.android.colorseekbar.OnColorChangeListener
import io.reactivex.functions.BiFunction
import ja.burhanrashid52.photoeditor.PhotoEditor
import kotlin.text.Charsets
import ru.fenmevio.express.R
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.model.phonebook.v4.EncryptedEntriesRequest
import ru.fenmevio.express.data.model.phonebook.v4.EncryptedEntryRequest
import ru.fenmevio.express.data.model.phonebook.v4.PhoneEntryForEncryption
import ru.fenmevio.express.domain.interactors.phonebook_v4.SyncEncryptedEntriesInteractor
import ru.fenmevio.express.domain_crypto.model.KeyData
import ru.fenmevio.express.ui.screens.common.attachment_preview.AttachmentPreviewActivity

/** Shared callback holder; which callback is used decides how [target] and [action] are interpreted. */
class MultiCallbackAdapter(val target: Any, val action: Any) :
    ListenerSet.IterationFinishedEvent<Any>, BiFunction<Any, Any, Any>, OnColorChangeListener {

    /**
     * Runs after a listener pass. It hands each analytics listener the player and an Events object
     * built from the accumulated flags and the collector's f field.
     */
    override fun invoke(listener: Any, flags: FlagSet) {
        val collector = target as AnalyticsCollector
        val player = action as Player
        (listener as AnalyticsListener).onEvents(player, AnalyticsListener.Events(flags, collector.f))
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: Any, t2: Any): Any {
        val interactor = target as SyncEncryptedEntriesInteractor
        val entries = action as List<PhoneEntryForEncryption>
        val publicKey = t1 as Optional<*>
        val privateKey = t2 as Optional<*>
        // Both keys must be present. A single missing key fails the whole batch with
        // NullPointerException rather than skipping entries.
        if (!publicKey.isPresent() || !privateKey.isPresent()) {
            throw NullPointerException("keys is null")
        }
        val publicBody = (publicKey.get() as KeyData).body
        val privateBody = (privateKey.get() as KeyData).body
        // Every request is tagged with the public key's id.
        val keyId = (publicKey.get() as KeyData).keyId
        val list = ArrayList<EncryptedEntryRequest>()
        for (entry in entries) {
            val json = interactor.jsonConverter.toJson(entry)
            // An entry whose JSON is null is dropped. For example, three entries with one null
            // JSON give a request with two items, in their original order. An empty entry list
            // gives an empty request.
            val request = if (json != null) {
                val bytes = json.toByteArray(Charsets.UTF_8)
                val encrypted = interactor.entryEncryptor.encryptBytes(bytes, publicBody, privateBody)
                EncryptedEntryRequest(entry.entryId, encrypted, keyId)
            } else {
                null
            }
            if (request != null) {
                list.add(request)
            }
        }
        return EncryptedEntriesRequest(list)
    }

    override fun onColorChangeListener(colorPosition: Int, color: Int) {
        // The same color goes to the et_add_text field and to the editor brush, so typed text and
        // drawing match.
        val activity: AttachmentPreviewActivity = target as AttachmentPreviewActivity
        val photoEditor = action as PhotoEditor
        (activity.findViewById(R.id.et_add_text) as EditText).setTextColor(color)
        photoEditor.setBrushColor(color)
    }
}
