/*
 * Click listener that picks its action by clickKind. Kind 0 passes a sticker to its navigation,
 * and 1 passes a contact phone to the SIP callback. Any other kind expands or collapses a
 * TreeViewAdapter node. The owner and clickedItem types must match the kind, or the cast throws.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.fenmevio.express.data.model.phonebook.contact_card.ContactPhone
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItem
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item.StickerItemNavigation
import ru.fenmevio.express.ui.screens.contact_card.widgets.CorpInfoView
import ru.fenmevio.express.ui.views.tree_view.TreeViewAdapter

class MultiClickListener3(
  private val owner: Any,
  private val clickedItem: Any,
  private val clickKind: Int
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (clickKind) {
      0 -> {
        with(owner as StickerItemNavigation) {
          with(clickedItem as StickerItem) {
            onStickerItemClick(this)
          }
        }
      }
      1 -> {
        with(owner as CorpInfoView) {
          (clickedItem as ContactPhone).let {
            // Does nothing if no SIP listener is set.
            sipPhoneClickListener?.invoke(it)
          }
        }
      }
      else -> {
        with(owner as TreeViewAdapter) {
          with(clickedItem as RecyclerView.ViewHolder) {
            val node = nodes[layoutPosition]
            //Skip repeated clicks within 500 ms
            try {
              // On the first click the tag holds no Long, so the cast throws and the catch stores
              // the current time.
              val lastTime = itemView.tag as Long
              // Example: with a last accepted click at 1000 ms, a click at 1300 ms is dropped.
              // Because the return comes before the tag update, the window counts from the last
              // accepted click.
              if (System.currentTimeMillis() - lastTime < 500L) {
                return
              }
            } catch (throwable: Throwable) {
              itemView.tag = System.currentTimeMillis()
            }
            itemView.tag = System.currentTimeMillis()
            // A listener that returns true consumes the click, so the node is neither expanded nor
            // collapsed.
            if (onTreeNodeListener != null && onTreeNodeListener!!.onClick(node, clickedItem)) {
              return
            }
            if (node.isLeaf()) {
              return
            }
            // Children sit right after their parent, so insertion or removal starts one past the
            // node's index.
            var indexStart = nodes.indexOf(node)
            indexStart++
            if (!node.isExpand) {
              // The returned counts size the adapter notifications, so they must match the rows
              // changed in nodes.
              val itemCount = addChildNodes(node, indexStart)
              notifyItemRangeInserted(indexStart, itemCount)
            } else {
              val itemCount = removeChildNodes(node, true)
              notifyItemRangeRemoved(indexStart, itemCount)
            }
          }
        }
      }
    }
  }
}
