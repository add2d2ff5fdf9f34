/*
 * Packs two unrelated jobs into one object whose untyped fields are cast back on use. One job is
 * an Rx three-argument function that parses an event body with a chat's type and admin flag. The
 * other is a navigation creator that builds the files component dialog from a Bundle. Which job
 * works depends on the constructor: apply needs the interactor-based one and create the key-based
 * one, and calling the other throws a ClassCastException at its first cast.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import io.reactivex.functions.Function3
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.core_navigation.model.FilesComponentMode
import ru.fenmevio.express.data.database.models.ChatDbVo
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor
import ru.fenmevio.express.ui.screens.files_component.FilesComponentDialogFragment

/**
 * Shared holder: depending on the constructor used, the fields carry either the arguments
 * for parsing an event body ([apply]) or those for the files component dialog ([create]).
 */
class FilesComponentCreator private constructor(
    private val requestKey: String?,
    private val primaryArg: Any,
    private val secondaryArg: Any,
    private val listOrRequestId: Any?,
    private val longOrMode: Any?
) : Creator<FragmentFactory, Fragment>, Function3<ChatDbVo, Map<*, *>, Map<*, *>, Any> {

    constructor(
        requestKey: String,
        filesResultKey: String,
        chatId: String,
        requestId: String?,
        mode: FilesComponentMode
    ) : this(
        requestKey = requestKey,
        primaryArg = filesResultKey,
        secondaryArg = chatId,
        listOrRequestId = requestId,
        longOrMode = mode
    )

    /**
     * Positional mapping: interactor goes to primaryArg, event to secondaryArg, files to
     * listOrRequestId and the Long requestId to longOrMode.
     */
    constructor(
        interactor: EventBodyInteractor,
        event: MessageDB,
        requestKey: String?,
        files: List<*>?,
        requestId: Long?
    ) : this(requestKey, interactor, event, files, requestId)

    /**
     * Only t1's type and amIAdmin are read; the two maps pass through unchanged to parse.
     */
    override fun apply(t1: ChatDbVo, t2: Map<*, *>, t3: Map<*, *>): Any {
        return (primaryArg as EventBodyInteractor).parse(
            secondaryArg as MessageDB,
            requestKey,
            listOrRequestId.uncheckedCast(),
            longOrMode as Long?,
            t1.type,
            t1.amIAdmin,
            t2.uncheckedCast(),
            t3.uncheckedCast()
        )
    }

    override fun create(factory: FragmentFactory): Fragment {
        val bundle = Bundle()
        bundle.putString("extra_arg_result_request_key", requestKey)
        bundle.putString("extra_arg_files_bundle_key", primaryArg as String)
        bundle.putString("extra_arg_chat_id", secondaryArg as String)
        bundle.putString("extra_arg_request_id", listOrRequestId as String?)
        // This non-null cast holds because the key-based constructor takes a non-null mode; the
        // request id above may be null.
        bundle.putParcelable("extra_arg_mode", longOrMode as FilesComponentMode)
        return FilesComponentDialogFragment.newInstance(bundle)
    }

    /** Casts a stored value to the type the receiving parameter expects. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any?.uncheckedCast(): T = this as T
}
