/*
 * Reads the current UI locale from the context's configuration on every access.
 */
package ru.fenmevio.express.core_base.utils

import android.content.Context
import android.os.Build

import java.util.Locale

class LocaleProvider(private val context: Context) {

  /**
   * On API 24 and later the configuration holds a list of locales, and the first one is used.
   */
  val locale: Locale
    get() = context.resources.configuration.let { config ->
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) config.locales[0]
      else config.locale
    }

  val language: String
    get() = locale.language
}
