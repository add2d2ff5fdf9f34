/*
 * Two server types keyed by their wire strings; toString returns that string, so CTS prints as
 * cts.
 */
package ru.fenmevio.express.core_base.legacy.services.phoenix_client

enum class ServerType(val string : String) {
  RTS("rts"),
  CTS("cts");

  override fun toString(): String {
    return string
  }

  companion object {
      /**
       * The match is exact and case-sensitive, so any other input, such as "CTS", falls back to
       * RTS.
       */
      fun fromString(string: String) : ServerType {
        return when {
          string == RTS.string -> {
            RTS
          }
          string == CTS.string -> {
            CTS
          }
          else -> RTS
        }
      }
    }
  }
