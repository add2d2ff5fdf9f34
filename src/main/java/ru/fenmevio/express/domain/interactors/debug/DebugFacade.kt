/*
 * Base for debug facades that build HTML text: appendParam adds a formatted string resource to a
 * builder, and getFormattedText turns the built markup into styled text.
 */
package ru.fenmevio.express.domain.interactors.debug

import android.content.Context

import androidx.annotation.StringRes

import ru.fenmevio.express.core_file_storage.utils.StringUtils

open class DebugFacade(open var context: Context) {

  fun appendParam(
    builder: StringBuilder,
    @StringRes resId: Int,
    vararg objects: Any,
  ) {
    builder.append(context.getString(resId, *objects))
  }

  fun getFormattedText(builder: StringBuilder): CharSequence {
    return StringUtils.fromHtml(builder.toString())
  }
}
