/*
 * Orders mentions by ascending positionStart, and mentions with equal starts compare as equal.
 */
package ru.fenmevio.express.ui.screens.chat

import ru.fenmevio.express.data.model.chat.MentionVo

class MentionPositionComparator : Comparator<MentionVo> {
  override fun compare(o1: MentionVo, o2: MentionVo): Int {
    return compareValues(o1.positionStart, o2.positionStart)
  }
}
