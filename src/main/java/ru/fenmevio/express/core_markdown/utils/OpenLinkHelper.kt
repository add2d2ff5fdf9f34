/*
 * Starts Android ACTION_VIEW intents for links in rendered text. String links are filtered first:
 * exact email addresses go to the email composer, and anything else must pass a web URL check. Web
 * strings then get a scheme added when they have none. When no app can handle the intent, the
 * failure is logged with Timber and not thrown.
 */
package ru.fenmevio.express.core_markdown.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Patterns

import java.net.URI

import ru.fenmevio.express.core_presentation.utils.IntentHelper

import timber.log.Timber

internal object OpenLinkHelper {
    /**
     * Открываем веб ссылку.
     * Проверяем на валидность ссылки с помощью [Patterns.WEB_URL], если ссылка не
     * проходит валидацию — игнорируем её.
     *
     * @param url web-ссылка в виде строки.
     */
    fun openWebLink(context: Context, url: String?) {
        // Null or empty strings are dropped, and so is any string that neither matches Android's
        // web URL pattern nor contains the app-specific link marker, which is matched
        // case-insensitively.
        if (url.isNullOrEmpty() || !(Patterns.WEB_URL.matcher(url).matches() ||
                    url.contains("exms://link.example", true))
        )
            return
        val intent =
            Intent(Intent.ACTION_VIEW)

        val webPage = try {
            // для open scheme add https prefix
            val prefixUrl: String = if (URI.create(url).scheme == null) "https://$url" else url
            Uri.parse(prefixUrl).normalizeScheme()
        } catch (e: IllegalArgumentException) {
            // недопустимый формат uri
            try {
                if (url.contains("://")) {
                    Uri.parse(url).normalizeScheme()
                } else {
                    Uri.parse("https://$url").normalizeScheme()
                }
            } catch (e: Exception) {
                // недопустимый формат uri
                null
            }
        }

        intent.data = webPage
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }

    fun openWebOrEmailLink(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        // Only a whole-string email match goes to the email composer, with just the recipient
        // filled in; everything else goes through the web link checks.
        if (Patterns.EMAIL_ADDRESS.matcher(url).matches()) {
            IntentHelper.sendEmail(context, url, null, null)
        } else openWebLink(context, url)
    }

    /**
     * Открываем ссылку, заданную в виде [Uri].
     */
    fun openWebLink(context: Context, uri: Uri?) {
        // This overload does no validation and adds no scheme; a null Uri does nothing.
        if (uri != null) {
            val intent =
                Intent(Intent.ACTION_VIEW)
            intent.data = uri
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
            }
        }
    }
}
