/*
 * Holds one sticker list row view for each row type.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.item

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class StickerItemVH(itemView: View) : RecyclerView.ViewHolder(itemView)
