/*
 * Shows a chat message's action menu as a focusable popup window placed from the touch point, and
 * dims the screen behind it. showPopup inflates the menu layout, gives every action row a click
 * listener, reveals only the rows named by the given MenuItem values, places the window from the
 * touch's raw coordinates, and then adds a dim flag to its window. The window it builds is stored
 * in the popup field. dismissWithCallback reads that field to pass an action to the caller's
 * callback and then closes the window, so showPopup must have completed before dismissWithCallback
 * is used.
 */
package ru.fenmevio.express.ui.screens.chat.message_menu

import android.content.Context
import android.os.Build
import android.os.Parcelable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import kotlinx.android.parcel.Parcelize
import ru.fenmevio.express.R
import ru.fenmevio.express.ui.screens.chat.MessagePopupCallback
import unnamed.ReplyClickListener
import unnamed.ScreenActionClickListener
import unnamed.ChatActionClickListener
import unnamed.ChatEventsClickListener
import unnamed.ClickActionListener
import unnamed.ClickDispatchListener2
import unnamed.ChatItemClickListener
import unnamed.FragmentClickListener3
import unnamed.ClickActionListener2
import unnamed.ClickActionListener4
import unnamed.CallStateClickListener
import unnamed.ClickHandler
import unnamed.ClickDispatchListener4
import unnamed.StartThreadClickListener
import unnamed.MessagePopupDismissListener
import unnamed.ViewClickHandler4

class MessageMenuComponent() {

    /**
     * Holds the window built by the most recent showPopup call that got past its early return.
     * Reading it before any such call throws UninitializedPropertyAccessException.
     */
    lateinit var popup: PopupWindow

    /**
     * A null motionEvent is allowed: both coordinates then fall back to a raw value of 0, so y
     * becomes 0 and x becomes minus the popup width.
     */
    fun showPopup(
        anchor: View?,
        motionEvent: MotionEvent?,
        menuItems: List<MenuItem>,
        callback: (MessagePopupCallback) -> Unit
    ) {
        // With no anchor or no items, nothing is inflated or shown, and the popup field keeps its
        // previous value or stays uninitialized.
        if (anchor == null || menuItems.isEmpty()) return
        val context: Context = anchor.context
        val view: View = View.inflate(context, R.layout.message_popup_menu, null)
        // The final true makes the popup focusable. Each call builds a new window and overwrites
        // the field, so dismissWithCallback only reaches the latest one.
        this.popup = PopupWindow(
            view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        val popup = this.popup
        // The popup neither requests nor reserves room for the soft keyboard.
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED)
        // Keeps the window clipped to the screen bounds rather than letting it extend past them.
        popup.setClippingEnabled(true)
        // The same callback given to the row listeners is also wrapped by the dismiss listener,
        // which fires however the window closes.
        popup.setOnDismissListener(MessagePopupDismissListener(callback))
        // Every row gets a listener, whether or not it is later made visible. Each listener
        // receives this component and the callback, and all but the start-thread listener also
        // take an integer argument.
        popup.getContentView().findViewById<TextView>(R.id.tv_action_message_edit)
            .setOnClickListener(ScreenActionClickListener(this, callback, 1))
        popup.getContentView().findViewById<TextView>(R.id.tv_action_message_copy)
            .setOnClickListener(ViewClickHandler4(this, callback, 3))
        popup.getContentView().findViewById<TextView>(R.id.tv_action_message_reply)
            .setOnClickListener(ReplyClickListener(this, callback, 2))
        popup.getContentView().findViewById<TextView>(R.id.tv_action_message_personal_reply)
            .setOnClickListener(CallStateClickListener(this, callback, 2))
        popup.getContentView().findViewById<TextView>(R.id.tv_action_message_forward)
            .setOnClickListener(FragmentClickListener3(this, callback, 2))
        popup.getContentView().findViewById<TextView>(R.id.tv_action_message_save)
            .setOnClickListener(ClickActionListener2(this, callback, 2))
        popup.getContentView().findViewById<TextView>(R.id.tv_action_pin_message)
            .setOnClickListener(ChatItemClickListener(this, callback, 1))
        popup.getContentView().findViewById<TextView>(R.id.tv_action_unpin_message)
            .setOnClickListener(ClickHandler(this, callback, 3))
        popup.getContentView().findViewById<TextView>(R.id.tv_action_message_info)
            .setOnClickListener(ClickActionListener4(this, callback, 2))
        popup.getContentView().findViewById<TextView>(R.id.tv_action_message_delete)
            .setOnClickListener(ChatActionClickListener(this, callback, 2))
        popup.getContentView().findViewById<TextView>(R.id.tv_action_attachment_share)
            .setOnClickListener(ClickActionListener(this, callback, 1))
        popup.getContentView().findViewById<TextView>(R.id.tv_action_open_call_chat)
            .setOnClickListener(ChatEventsClickListener(this, callback, 3))
        popup.getContentView().findViewById<TextView>(R.id.tv_action_start_thread)
            .setOnClickListener(StartThreadClickListener(this, callback))
        popup.getContentView()
            .findViewById<TextView>(R.id.tv_action_open_message_in_parent_chat)
            .setOnClickListener(ClickDispatchListener2(this, callback, 2))
        popup.getContentView()
            .findViewById<TextView>(R.id.tv_action_open_message_in_parent_channel)
            .setOnClickListener(ClickDispatchListener4(this, callback, 0))
        // This loop only ever sets rows to VISIBLE. Rows not named in menuItems keep the
        // visibility the layout gives them. Duplicate items are harmless, and the when covers all
        // fifteen constants, so every value maps to exactly one row.
        for (item in menuItems) {
            when (item) {
                MenuItem.EDIT -> {
                    popup.getContentView().findViewById<TextView>(R.id.tv_action_message_edit)
                        .setVisibility(View.VISIBLE)
                }
                MenuItem.COPY -> {
                    popup.getContentView().findViewById<TextView>(R.id.tv_action_message_copy)
                        .setVisibility(View.VISIBLE)
                }
                MenuItem.REPLY -> {
                    popup.getContentView().findViewById<TextView>(R.id.tv_action_message_reply)
                        .setVisibility(View.VISIBLE)
                }
                MenuItem.PERSONAL_REPLY -> {
                    popup.getContentView()
                        .findViewById<TextView>(R.id.tv_action_message_personal_reply)
                        .setVisibility(View.VISIBLE)
                }
                MenuItem.FORWARD -> {
                    popup.getContentView().findViewById<TextView>(R.id.tv_action_message_forward)
                        .setVisibility(View.VISIBLE)
                }
                MenuItem.SAVE -> {
                    popup.getContentView().findViewById<TextView>(R.id.tv_action_message_save)
                        .setVisibility(View.VISIBLE)
                }
                MenuItem.PIN -> {
                    popup.getContentView().findViewById<TextView>(R.id.tv_action_pin_message)
                        .setVisibility(View.VISIBLE)
                }
                MenuItem.UNPIN -> {
                    popup.getContentView().findViewById<TextView>(R.id.tv_action_unpin_message)
                        .setVisibility(View.VISIBLE)
                }
                MenuItem.INFO -> {
                    popup.getContentView().findViewById<TextView>(R.id.tv_action_message_info)
                        .setVisibility(View.VISIBLE)
                }
                MenuItem.DELETE -> {
                    popup.getContentView().findViewById<TextView>(R.id.tv_action_message_delete)
                        .setVisibility(View.VISIBLE)
                }
                MenuItem.SHARE -> {
                    popup.getContentView()
                        .findViewById<TextView>(R.id.tv_action_attachment_share)
                        .setVisibility(View.VISIBLE)
                }
                MenuItem.OPEN_CALL_CHAT -> {
                    popup.getContentView().findViewById<TextView>(R.id.tv_action_open_call_chat)
                        .setVisibility(View.VISIBLE)
                }
                MenuItem.START_THREAD -> {
                    popup.getContentView().findViewById<TextView>(R.id.tv_action_start_thread)
                        .setVisibility(View.VISIBLE)
                }
                MenuItem.OPEN_MESSAGE_IN_PARENT_CHAT -> {
                    popup.getContentView()
                        .findViewById<TextView>(R.id.tv_action_open_message_in_parent_chat)
                        .setVisibility(View.VISIBLE)
                }
                MenuItem.OPEN_MESSAGE_IN_PARENT_CHANNEL -> {
                    popup.getContentView()
                        .findViewById<TextView>(R.id.tv_action_open_message_in_parent_channel)
                        .setVisibility(View.VISIBLE)
                }
            }
        }
        // On API 24 and below, showAsDropDown treats x and y as offsets from the anchor's
        // bottom-left corner, even though they come from raw screen coordinates. Newer versions
        // use them as absolute positions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            popup.showAsDropDown(
                anchor,
                computeXOffset(anchor.context, motionEvent),
                motionEvent?.rawY?.toInt() ?: 0
            )
        } else {
            val x = computeXOffset(anchor.context, motionEvent)
            val y = motionEvent?.rawY?.toInt() ?: 0
            // NO_GRAVITY makes x and y plain screen coordinates. A null event gives y = 0.
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
        }
        // Dim the window behind the popup
        val contentView: View = this.popup.getContentView()
        // The root view carries WindowManager.LayoutParams only once the popup window has been
        // added, so this step must follow the show call above.
        val rootView = contentView.rootView
        val wm = contentView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val p = rootView.layoutParams as WindowManager.LayoutParams
        // dimAmount sets how dark the content behind becomes, from 0 (none) to 1 (fully dark).
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.3f
        // Pushes the changed flags and dim amount to the already-shown popup window so the dimming
        // takes effect without showing it again.
        wm.updateViewLayout(rootView, p)
    }

    /**
     * Subtracts the popup width dimension from the touch's raw X so the menu opens to the left of
     * the finger. For example, a touch at rawX 700 with a 200 px width gives 500. With a null
     * event the result is -200, a negative offset.
     */
    public final fun computeXOffset(context: Context, event: MotionEvent?): Int {
        return (event?.rawX?.toInt() ?: 0) - context.getResources()
            .getDimensionPixelSize(R.dimen.message_popup_width)
    }

    /**
     * The callback runs before the window closes, and dismiss then also triggers the dismiss
     * listener set in showPopup. Only the window stored by the latest showPopup call is closed,
     * and calling this before any showPopup throws.
     */
    public final fun dismissWithCallback(callback: (MessagePopupCallback) -> Unit, action: MessagePopupCallback) {
        callback.invoke(action)
        val popup = this.popup
        popup.dismiss()
    }

    @Parcelize
    enum class MenuItem : Parcelable {
        EDIT,
        COPY,
        REPLY,
        PERSONAL_REPLY,
        FORWARD,
        SAVE,
        PIN,
        UNPIN,
        INFO,
        DELETE,
        SHARE,
        OPEN_CALL_CHAT,
        START_THREAD,
        OPEN_MESSAGE_IN_PARENT_CHAT,
        OPEN_MESSAGE_IN_PARENT_CHANNEL
    }
}
