/*
 * An RxJava Consumer whose kind picks one of three handlers. They post a decrypted smart app reply
 * to the event bus, open a sticker pack dialog for the selected sticker, or show a debug dialog
 * with a message's JSON.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.data.database.models.MessageDB
import ru.fenmevio.express.data.model.websocket.events.SmartAppReplyEvent
import ru.fenmevio.express.domain.handlers.common_handler.SmartAppEventHandler
import ru.fenmevio.express.domain.mappers.to_db.AppEventDecrypted
import ru.fenmevio.express.extensions.toJson
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_popup.StickerPopupPresenter
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugListItemDialog
import ru.fenmevio.express.ui.screens.main.settings.debug.messages.model.DebugEventVH

// kind selects how the captured target handles the consumed value
class ResultConsumer(
    private val target: Any,
    private val kind: Int
) : Consumer<Any> {
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val handler = target as SmartAppEventHandler
                handler.smartAppEventBus.postEvent(value as AppEventDecrypted<SmartAppReplyEvent>)
            }
            1 -> {
                val presenter = target as StickerPopupPresenter
                // Read once, so the !! below sees the same value that was checked for null.
                val selectedStickerItem = presenter.selectedStickerItem
                ((value as String)
                    .takeIf { (selectedStickerItem != null) }
                    ?.takeIf { it.isNotEmpty() }
                ) ?.run { presenter.view.setStickerPackDialogFragment(selectedStickerItem!!, this) }
            }
            else -> {
                val holder = target as DebugEventVH
                // The JSON from toJson(true) is shown after an "EventDB: " label.
                DebugListItemDialog(holder.context, "EventDB: " + (value as MessageDB).toJson(true)).show()
            }
        }
    }
}
