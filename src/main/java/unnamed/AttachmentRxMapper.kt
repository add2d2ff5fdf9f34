/*
 * Eight unrelated RxJava mappings share one Function class; the integer passed to the constructor
 * picks the branch, and the companion object exposes one shared instance per branch. Each apply
 * call casts its input to the shape that branch expects, so giving an instance the wrong kind of
 * value throws ClassCastException. Casts to generic lists check only that the value is a List, so
 * a wrong element type fails later, where the elements are used. Apart from type the instances
 * hold no state, so the singletons can be reused across streams.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.core_presentation.rxelm.program.Idle
import ru.fenmevio.express.core_presentation.utils.image.AttachmentImageHelper
import ru.fenmevio.express.data.database.models.ChatMemberDB
import ru.fenmevio.express.domain.event_bus.AudioManagerEvent
import ru.fenmevio.express.domain.interactors.voex.sip.UXGsmCallInProgressMsg
import java.io.File

// The type selects which of the shared stream mappings this instance performs.
public class AttachmentRxMapper(private val type: Int) : Function<Any, Any> {
  @Suppress("UNCHECKED_CAST")
  public override fun apply(value: Any): Any = when (type) {
    0 -> AttachmentImageHelper.prepareImageAttachment(value as File).toObservable()
    // Keys are chatId values, and members keep their input order inside each group; an empty list
    // gives an empty map.
    1 -> (value as List<ChatMemberDB>).groupBy { it.chatId }
    2 -> Observable.fromIterable(value as List<Any>)
    // If two pairs share a key, the later pair wins.
    3 -> (value as List<Pair<Any?, Any?>>).associate { it }
    4 -> value as List<Any>
    // Every other value, including other AudioManagerEvent kinds, maps to Idle.
    5 -> if (value is AudioManagerEvent.GSMCallInProgress) UXGsmCallInProgressMsg else Idle
    6 -> (value as List<List<Any>>).flatten()
    // Errors are replaced by an empty list.
    else -> emptyList<Any>()
  }

  public companion object {
    @JvmField
    public val PREPARE_IMAGE: AttachmentRxMapper = AttachmentRxMapper(0)

    @JvmField
    public val GROUP_MEMBERS_BY_CHAT: AttachmentRxMapper = AttachmentRxMapper(1)

    @JvmField
    public val FROM_ITERABLE: AttachmentRxMapper = AttachmentRxMapper(2)

    @JvmField
    public val PAIRS_TO_MAP: AttachmentRxMapper = AttachmentRxMapper(3)

    @JvmField
    public val SAME_LIST: AttachmentRxMapper = AttachmentRxMapper(4)

    @JvmField
    public val AUDIO_EVENT_TO_MSG: AttachmentRxMapper = AttachmentRxMapper(5)

    @JvmField
    public val FLATTEN: AttachmentRxMapper = AttachmentRxMapper(6)

    @JvmField
    public val EMPTY_ON_ERROR: AttachmentRxMapper = AttachmentRxMapper(7)
  }
}
