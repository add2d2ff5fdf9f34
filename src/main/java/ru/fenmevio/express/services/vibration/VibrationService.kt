/*
 * Wraps the system Vibrator so callers can play fixed feedback patterns. vibrate maps a State to a
 * waveform, and vibratePattern plays it. On Android O and later the waveform goes out as a
 * VibrationEffect tagged with an audio usage; older devices use the plain array call. The looping
 * VO_EX pattern runs until stop() cancels it.
 */
package ru.fenmevio.express.services.vibration

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

class VibrationService(context: Context) {
  private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
  private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

  enum class State {
    TRIPLE,
    VO_EX,
    SHORT,
    LONG
  }

  /**
   * The pattern alternates off and on durations in milliseconds, starting with an off delay; a
   * repeat of -1 plays once, and 0 loops from index 0.
   */
  fun vibratePattern(pattern: LongArray, repeat: Int, usage: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeat),
              AudioAttributes.Builder()
                      .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
                      .setUsage(usage)
                      .build())
    } else {
      vibrator.vibrate(pattern, repeat)
    }
  }

  fun stop() {
    vibrator.cancel()
  }

  fun vibrate(state: State?) {
    // Does nothing on devices with no vibrator, and a null state also does nothing.
    if (!vibrator.hasVibrator()) return
    when (state) {
      State.LONG -> vibratePattern(longArrayOf(0, 70), -1, AudioAttributes.USAGE_UNKNOWN)
      State.SHORT -> vibratePattern(longArrayOf(0, 30), -1, AudioAttributes.USAGE_UNKNOWN)
      State.VO_EX -> {
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT)
          // No delay, then 1000 ms on and 1000 ms off, looping until stop(); it is skipped when
          // the ringer is silent.
          vibratePattern(longArrayOf(0, 1000, 1000), 0, AudioAttributes.USAGE_VOICE_COMMUNICATION)
      }
      State.TRIPLE -> {
        if (audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT)
          // Three 70 ms pulses with 30 ms gaps, 270 ms in all, played once.
          vibratePattern(longArrayOf(0, 70, 30, 70, 30, 70), -1, AudioAttributes.USAGE_VOICE_COMMUNICATION)
      }
      null -> {}
    }
  }

  companion object
}
