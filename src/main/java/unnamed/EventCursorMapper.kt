/*
 * Combines the profile and chat maps emitted as a pair with the text and mention map captured at
 * construction. It turns them into a ParsedMentionsBody through
 * ParseMentionsInteractor.buildParsedMentions, with that call's flag set to true.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import io.reactivex.functions.BiFunction
import kotlin.Result
import ru.fenmevio.express.data.model.chat.ParsedMentionsBody
import ru.fenmevio.express.domain.interactors.mentions.ParseMentionsInteractor

// Passes the map values on under the parameter types the callee expects.
private fun <T> Any?.uncheckedCast(): T = this as T

class EventCursorMapper(
    val owner: Any,
    val first: Any,
    val second: Any
) :
    BiFunction<Any, Any, Any> {
    override fun apply(profiles: Any, chats: Any): Any {
        val original = owner as ParseMentionsInteractor
        val text = first as CharSequence
        val mentionMap = second as HashMap<*, *>
        val profilesMap = profiles as Map<*, *>
        val chatsMap = chats as Map<*, *>
        // Only the build call sits inside the try. The casts above throw on wrong types instead of
        // falling back.
        val result: Result<Any?> = try {
            Result.success(original.buildParsedMentions(text, mentionMap.uncheckedCast(), true, profilesMap.uncheckedCast(), chatsMap.uncheckedCast()))
        } catch (th: Throwable) {
            Result.failure(th)
        }
        // Parsing errors fall back to the plain text without mentions
        val fallback = ParsedMentionsBody(text.toString(), emptyList())
        return (if (result.isFailure) fallback else result.getOrNull()) as ParsedMentionsBody
    }
}
