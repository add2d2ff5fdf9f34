package unnamed

import io.reactivex.functions.Function
import ru.fenmevio.express.core_base.utils.Optional
import ru.fenmevio.express.data.database.models.ChatDB
import ru.fenmevio.express.domain.interactors.encryption.PayloadDecryptor

/**
 * The connection type of the stored chat; without a stored chat the user's current one is used.
 */
class ChatConnTypeFunction(private val decryptor: PayloadDecryptor) : Function<Optional<ChatDB>, String> {
    override fun apply(chat: Optional<ChatDB>): String =
        chat.getOrNull()?.myConnType ?: decryptor.userStateProvider.getMyConnType().string
}
