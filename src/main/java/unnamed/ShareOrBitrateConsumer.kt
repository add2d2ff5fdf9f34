/*
 * Rx consumer whose item and target types both depend on action. Both are held as Any and cast on
 * each item, so a wrong pairing fails at the cast.
 */
package unnamed

import android.content.Context
import io.reactivex.functions.Consumer
import java.io.File
import ru.fenmevio.express.ui.screens.main.settings.SettingsFragment
import ru.fenmevio.express.ui.screens.main.settings.SettingsIntent
import ru.fenmevio.express.ui.screens.main.settings.VoexBitrateDialogTitle
import ru.fenmevio.express.utils.share.ShareHelper

/**
 * action 0 — поделиться файлом через контекст, иначе — выбор битрейта VoEx во фрагменте настроек
 */

class ShareOrBitrateConsumer(private val target: Any, val action: Int) : Consumer<Any> {

    override fun accept(everything: Any) {
        when (action) {
            // Here the item has to be a File and the target a Context.
            0 -> {
                val directory: File = everything as File
                val context: Context = target as Context
                ShareHelper.shareTextFile(context, directory)
            }
            else -> {
                val bitrate: VoexBitrateDialogTitle = everything as VoexBitrateDialogTitle
                val fragment: SettingsFragment = target as SettingsFragment
                fragment.emitIntent(SettingsIntent.SelectVoexBitrate(bitrate.bitrate))
            }
        }

    }
}
