/*
 * Bundles unrelated callbacks in one class: appending map results to a list, building attachment
 * data from two optionals, merging three contact searches, creating the notifications fragment,
 * and an OkHttp authenticator. Each companion instance carries every behaviour, and its name only
 * marks the intended use.
 */
package unnamed

import io.reactivex.functions.BiConsumer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.data.model.message.attachment.file_service.AttachmentData
import ru.fenmevio.express.data.model.phonebook.ContactSearchResultVo
import ru.fenmevio.express.domain.mappers.to_db.MapResult
import ru.fenmevio.express.ui.screens.main.settings.notifications.NotificationsFragment

class SharedCallbacks :
    Authenticator,
    BiConsumer<Any, Any>,
    BiFunction<Any, Any, Any>,
    Function3<Any, Any, Any, Any>,
    Creator<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any, u: Any) {
        (t as ArrayList<MapResult>).add(u as MapResult)
    }

    override fun create(it: Any): Any = NotificationsFragment.newInstance()

    /**
     * Takes the preview first and the payload second, and each optional's value goes in as a
     * nullable string.
     */
    override fun apply(t: Any, u: Any): Any {
        val preview = t as Optional<*>
        val payload = u as Optional<*>
        return AttachmentData(
            payload = payload.getOrNull() as String?,
            preview = preview.getOrNull() as String?
        )
    }

    // Merges the phone entries of all three searches, keeping the first entry per huid
    override fun apply(t: Any, u: Any, v: Any): Any {
        // Order decides duplicates, so a huid found locally wins over the other two. For example,
        // if local and trusted results both list huid X, the local entry is kept.
        val local = t as ContactSearchResultVo
        val cts = u as ContactSearchResultVo
        val trustedCts = v as ContactSearchResultVo
        val entries = (local.phoneEntriesVo + cts.phoneEntriesVo + trustedCts.phoneEntriesVo)
            .distinctBy { it.huid }
        return ContactSearchResultVo(entries)
    }

    /**
     * Returning null declines to answer the challenge, so OkHttp hands the 401 response back to
     * the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return null
    }

    companion object {
        @JvmField
        val MAP_RESULT_COLLECTOR = SharedCallbacks()

        @JvmField
        val ATTACHMENT_DATA_MERGER = SharedCallbacks()

        @JvmField
        val FRAGMENT_FACTORY_CREATOR = SharedCallbacks()

        @JvmField
        val CONTACTS_MERGER = SharedCallbacks()

        @JvmField
        val ROUTE_AUTHENTICATOR = SharedCallbacks()

        /**
         * Concatenates with the number in decimal, so ("a", 5, "b") gives "a5b".
         */
        @JvmStatic
        fun joinParts(prefix: String, number: Int, suffix: String): String = prefix + number + suffix
    }
}
