/*
 * RxJava Function whose behavior depends on depth: the input is cast either to a list that gets
 * extended, or to a set of chat ids used to filter the stored ChatDbVo items.
 */
package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.ChatDbVo

class ChatEventListMapper(private val items: List<Any?>, private val depth: Int) : Function<Any?, Any?> {
    override fun apply(input: Any): Any? {
        // depth 0 appends items to the input list; any other depth filters items instead.
        return when (depth) {
            0 -> {
                val inputList = input as List<Any>
                inputList + items
            }
            else -> {
                val unregisteredOneToOneChats = input as Set<String>
                items.filter { item ->
                    val chatDB = (item as ChatDbVo)
                    // Only items of type "chat" whose chatId is in the set are dropped; items of
                    // every other type pass through.
                    !(chatDB.type == "chat" && unregisteredOneToOneChats.contains(chatDB.chatId))
                }
            }
        }
    }
}
