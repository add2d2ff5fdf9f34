package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import io.reactivex.functions.Predicate
import ru.fenmevio.express.core_navigation.cicerone.androidx.Creator
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.data.database.models.ChatMemberDB

/**
 * One handler serves two roles, and arg must match the role used, or the casts throw
 * ClassCastException.
 */
class MultiHandler(
    private val arg: Any,
    private val mode: Int
) : Predicate<Any>, Creator<FragmentFactory, Fragment> {

    /**
     * arg must be a Fragment; the factory is not used.
     */
    override fun create(fragmentFactory: FragmentFactory): Fragment = arg as Fragment

    // Mode 1 keeps chats that were not left; any other mode keeps members whose huid is in the list.
    override fun test(t: Any): Boolean = when (mode) {
        1 -> {
            val chat = (t as ChatDB)
            !chat.left
        }
        else -> {
            val member = t as ChatMemberDB
            // In modes other than 1, arg must be a list.
            val list = arg as List<*>
            list.contains(member.huid)
        }
    }
}
