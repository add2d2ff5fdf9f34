package ru.fenmevio.express.ui.screens.main.settings.debug

import android.content.Context
import io.reactivex.functions.Consumer
import java.io.File
import ru.fenmevio.express.utils.share.ShareHelper

/**
 * Shares the temporary log file written from the debug data, as the snackbar's share action offers.
 */
class NotificationConsumer(private val context: Context) : Consumer<File> {
    override fun accept(file: File) {
        ShareHelper.shareTextFile(context, file)
    }
}
