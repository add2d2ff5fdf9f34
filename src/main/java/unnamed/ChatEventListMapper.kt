package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.ChatDbVo

class ChatEventListMapper(private val list2: List<Any?>, private val depth: Int) : Function<Any?, Any?> {
    override fun apply(input: Any): Any? {
        // depth 0 appends list2 to the input list; any other depth filters list2 instead.
        return when (depth) {
            0 -> {
                val list1 = input as List<Any>
                list1 + list2
            }
            else -> {
                val unregisteredOneToOneChats = input as Set<String>
                list2.filter { item ->
                    val chatDB = (item as ChatDbVo)
                    // Removes only type chat entries listed as unregistered.
                    !(chatDB.type == "chat" && unregisteredOneToOneChats.contains(chatDB.chatId))
                }
            }
        }
    }
}
