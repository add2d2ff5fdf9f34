/*
 * Builds the ShowCreateLinkOptions room effect, passing the constructor's link string as chatId.
 */
package unnamed

import ru.fenmevio.express.ui.screens.voex_group_call.RoomActivityEffect

class CreateLinkOptionsProvider(private val link: String) :
    Function0<RoomActivityEffect.ShowCreateLinkOptions> {
    override fun invoke() = RoomActivityEffect.ShowCreateLinkOptions(chatId = link)
}
