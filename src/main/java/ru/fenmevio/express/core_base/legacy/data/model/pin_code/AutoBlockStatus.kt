/*
 * Maps the stored numeric id of a PIN auto-block setting to its delay in milliseconds; for
 * example, id 3 gives ONE_HOUR with 3600000.
 */
package ru.fenmevio.express.core_base.legacy.data.model.pin_code

import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

enum class AutoBlockStatus(val id: Int, val time: Long) {
  /**
   * OFF carries -1 instead of a delay.
   */
  OFF(0, -1),
  ONE_MINUTE(1, TimeUnit.MINUTES.toMillis(1)),
  FIVE_MINUTES(2, TimeUnit.MINUTES.toMillis(5)),
  ONE_HOUR(3, TimeUnit.HOURS.toMillis(1)),
  FIVE_HOURS(4, TimeUnit.HOURS.toMillis(5));

  companion object {
    @JvmStatic
    fun fromId(id: Int): AutoBlockStatus? {
      values().forEach {
        if (it.id == id) return it
      }
      // Unknown ids, such as 7, give null.
      return null
    }
  }
}
