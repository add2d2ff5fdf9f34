/*
 * Creates a ShareLog effect whose log file the view model's file saver looks up from the report
 * tree's log path on each call, not at construction.
 */
package ru.fenmevio.express.ui.screens.smart_app.smart_app_fragment

class ShareLogEffectProvider(
    private val model: SmartAppViewModel,
) : () -> SmartAppEffect.ShareLog {
    override fun invoke(): SmartAppEffect.ShareLog {
        return SmartAppEffect.ShareLog(
            log = model.attachmentFileSaver.getLogFile(model.fileReportTree.logPath)
        )
    }
}
