/*
 * RecyclerView adapter for the message-info screen, which shows one mixed list: the message itself
 * as a chat item, then headers, dividers, status rows and the users it was reported for. Callers
 * append items in display order through the add methods, and each of these notifies only the range
 * it inserted; clearData resets everything. getItemViewType maps each item to a view type,
 * onCreateViewHolder turns that type into a holder, and onBindViewHolder binds only when both the
 * item class and the holder class match. Types 0 to 199 are handed to ChatItemVHCreator, so the
 * message row is built the same way chat rows are.
 */
package ru.fenmevio.express.ui.screens.message_info

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import java.util.Locale
import ru.fenmevio.express.data.model.message.ReportByVO
import ru.fenmevio.express.data.model.message.message_info.MessageInfoDividerVO
import ru.fenmevio.express.data.model.message.message_info.MessageInfoHeaderVO
import ru.fenmevio.express.data.model.message.message_info.MessageInfoStatusVO
import ru.fenmevio.express.ui.screens.chat.chat_item.ChatItemVHCreator
import ru.fenmevio.express.ui.screens.chat.chat_item.common.ChatItemVH
import ru.fenmevio.express.ui.screens.chat.domain.MessageState
import ru.fenmevio.express.ui.screens.chat.domain.StickerState
import ru.fenmevio.express.ui.screens.chat.messages.MessagesDataProvider
import ru.fenmevio.express.ui.screens.chat.messages.MessagesViewCallback
import ru.fenmevio.express.ui.screens.message_info.view_holders.MessageInfoEmptyDividerVH
import ru.fenmevio.express.ui.screens.message_info.view_holders.MessageInfoMessageEmptyDividerVH
import ru.fenmevio.express.ui.screens.message_info.view_holders.MessageInfoReadByHeaderVH
import ru.fenmevio.express.ui.screens.message_info.view_holders.MessageInfoReceivedByHeaderVH
import ru.fenmevio.express.ui.screens.message_info.view_holders.MessageInfoReportByVH
import ru.fenmevio.express.ui.screens.message_info.view_holders.MessageInfoShadowDividerVH
import ru.fenmevio.express.ui.screens.message_info.view_holders.MessageInfoStatusVH
import ru.fenmevio.express.ui.screens.message_info.view_holders.MessageInfoStatusValidVH

class MessageInfoRvAdapter(
	private val context: Context,
	private val locale: Locale,
	dataProvider: MessagesDataProvider,
	private val onUserProfileClick: (ReportByVO) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Header, divider and status items return their own type field straight from getItemViewType,
	 * so the values they carry must be among these constants.
	 */
	companion object {

		// types 0..199 belong to the chat item creator
		const val VIEW_TYPE_CARD_VIEW_HEADER_TEXT_DELIVERED = 201 // вручили
		const val VIEW_TYPE_CARD_VIEW_HEADER_TEXT_READ = 202      // прочитали
		const val VIEW_TYPE_REPORT_BY = 203
		const val VIEW_TYPE_DIVIDER_EMPTY = 204
		const val VIEW_TYPE_DIVIDER_SHADOW = 205
		const val VIEW_TYPE_VERIFICATION_STATUS = 206
		const val VIEW_TYPE_DECRYPTION_STATUS = 207
		const val VIEW_TYPE_MESSAGE_DIVIDER_EMPTY = 208
		const val VIEW_TYPE_DIVIDER_WITH_SHADOW = 209

		/**
		 * Returned for an item of any other class; onCreateViewHolder has no branch for -1 and
		 * throws IllegalArgumentException.
		 */
		const val UNKNOWN_ELEMENT = -1
	}

	/**
	 * Creates and types the message row from dataProvider; its first argument is an empty lambda.
	 */
	private val chatItemVHCreator = ChatItemVHCreator(
		{},
		object : MessagesViewCallback {

			// Ignored for now
			override fun switchScrollVertically(enabled: Boolean) = Unit
		},
		dataProvider
	)

	/**
	 * Holds items of several classes in display order; the synchronized wrapper locks each list
	 * call on its own.
	 */
	private val items = Collections.synchronizedList(mutableListOf<Any>())

	override fun getItemCount(): Int = items.size

	override fun getItemViewType(position: Int): Int {

		// A header, divider or status item whose type is not one of the companion constants makes
		// onCreateViewHolder throw.
		return when (val item = items[position]) {
			is MessageState            -> chatItemVHCreator.getChatItemType(item)
			is MessageInfoHeaderVO     -> item.type
			is MessageInfoDividerVO    -> item.type
			is ReportByVO              -> VIEW_TYPE_REPORT_BY
			is MessageInfoStatusVO     -> item.type
			else                       -> UNKNOWN_ELEMENT
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

		// skip holders without a valid position
		if (position == UNKNOWN_ELEMENT) {
			return
		}

		// Divider items have no branch here, so their holders are never bound; an item whose
		// holder has an unexpected class is also skipped.
		when (val item = items[position]) {
			is MessageState        -> {
				if (holder is ChatItemVH) {
					holder.onBind(item)
				}
			}
			is MessageInfoHeaderVO -> {
				when (holder) {
					is MessageInfoReceivedByHeaderVH -> holder.onBind(item.time)
					is MessageInfoReadByHeaderVH     -> holder.onBind(item.time)
				}
			}
			is ReportByVO          ->
				if (holder is MessageInfoReportByVH) {
					holder.onBind(item)
				}
			is MessageInfoStatusVO ->
				if (holder is MessageInfoStatusVH) {
					holder.onBind(item)
				}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
			when (viewType) {
				in 0..199                               -> chatItemVHCreator.create(parent, viewType)
				VIEW_TYPE_CARD_VIEW_HEADER_TEXT_DELIVERED ->
					MessageInfoReceivedByHeaderVH.create(parent, context, locale)
				VIEW_TYPE_CARD_VIEW_HEADER_TEXT_READ -> MessageInfoReadByHeaderVH.create(
					parent,
					context,
					locale
				)
				VIEW_TYPE_DIVIDER_EMPTY -> MessageInfoEmptyDividerVH.create(parent)
				VIEW_TYPE_DIVIDER_WITH_SHADOW -> MessageInfoEmptyDividerVH.create(
					parent,
					true
				)
				VIEW_TYPE_DIVIDER_SHADOW                -> MessageInfoShadowDividerVH.create(parent)
				VIEW_TYPE_REPORT_BY                     -> MessageInfoReportByVH.create(
					parent,
					context,
					locale,
					onUserProfileClick
				)
				VIEW_TYPE_MESSAGE_DIVIDER_EMPTY         -> MessageInfoMessageEmptyDividerVH.create(parent)
				// Verification and decryption rows share one holder class.
				VIEW_TYPE_VERIFICATION_STATUS, VIEW_TYPE_DECRYPTION_STATUS ->
					MessageInfoStatusValidVH.create(parent, context)

				else                                    -> throw IllegalArgumentException("wrong viewType")
			}


	fun addDivider(messageInfoDividerVO: MessageInfoDividerVO) {
		items.add(messageInfoDividerVO)
		notifyItemInserted(items.size - 1)
	}

	fun addHeader(messageInfoHeaderVO: MessageInfoHeaderVO) {
		items.add(messageInfoHeaderVO)
		notifyItemInserted(items.size - 1)
	}

	fun addMessage(message: MessageState) {
		items.add(message)
		notifyItemInserted(items.size - 1)
	}

	/**
	 * Empty lists are skipped, so a zero-length range is never notified. The range starts at the
	 * old size: with 5 items and 3 reports, the size becomes 8 and positions 5 to 7 are announced.
	 */
	fun addReportByList(reportByVOList: List<ReportByVO>) {
		if (reportByVOList.isNotEmpty()) {
			items.addAll(reportByVOList)
			notifyItemRangeInserted(items.size - reportByVOList.size, reportByVOList.size)
		}
	}

	fun addStatus(messageInfoStatusVO: MessageInfoStatusVO) {
		items.add(messageInfoStatusVO)
		notifyItemInserted(items.size - 1)
	}

	/**
	 * No specific range is reported after the clear, so notifyDataSetChanged makes RecyclerView
	 * rebind everything.
	 */
	fun clearData() {
		items.clear()
		notifyDataSetChanged()
	}

	fun updateStickerLink(
		syncId: String,
		stickerLink: String?,
		loadingState: StickerState.StickerLoadingState
	) {

		// Only the first MessageState with this syncId is updated; if there is none, the call
		// returns with nothing changed.
		val itemIndex = items.indexOfFirst { (it as? MessageState)?.syncId == syncId }

		if (itemIndex == -1) {
			return
		}

		val lastState = items[itemIndex] as? MessageState

		// Copies the message with a new StickerState and leaves its other fields as they were,
		// then replaces it in place and redraws only that row.
		val newState = lastState?.copy(stickerState = StickerState(stickerLink, loadingState))
		items[itemIndex] = newState
		notifyItemChanged(itemIndex)
	}
}
