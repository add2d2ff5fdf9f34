/*
 * Returns a new random version-4 UUID string on each call.
 */
package ru.fenmevio.express.core_base.utils

import java.util.UUID

class UuidUtil {
  fun random() = UUID.randomUUID().toString()
}
