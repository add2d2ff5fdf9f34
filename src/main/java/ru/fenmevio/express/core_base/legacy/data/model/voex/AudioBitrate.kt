/*
 * Three audio bitrate levels, with two ways to snap any bitrate to one of them.
 */
package ru.fenmevio.express.core_base.legacy.data.model.voex

import kotlin.jvm.JvmStatic

enum class AudioBitrate(val bitrate: Int) {
  LOW(8000),
  NORMAL(12000),
  HIGH(16000);

  companion object {
    @JvmStatic
    fun getByBitrate(bitrate: Int) : AudioBitrate {
      // Rounds down to a level: 14000 gives NORMAL, 5000 still gives LOW, and 20000 gives HIGH.
      if (bitrate < HIGH.bitrate) {
        if (bitrate < NORMAL.bitrate) {
          return LOW
        }

        return NORMAL
      }
      return HIGH
    }

    fun getLessThen(bitrate: Int) : AudioBitrate {
      // Picks the level strictly below the input: 12000 gives LOW, 16000 gives NORMAL.
      if (bitrate <= HIGH.bitrate) {
        if (bitrate <= NORMAL.bitrate) {
          return LOW
        }

        return NORMAL
      }
      return HIGH
    }
  }
}
