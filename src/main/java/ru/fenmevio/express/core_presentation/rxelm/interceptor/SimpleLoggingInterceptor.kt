/*
 * Logs RxElm events through Timber at debug level, replacing the caller's message with a short
 * summary made from the simple class names of the event and of its message, command, result
 * message or state. The when picks, for each known event type, the fields worth naming. Any other
 * event, OnMsgSuspended for example, yields null, so the elvis falls back to the message passed
 * in. A non-null error is then logged separately at error level under the same tag.
 */
package ru.fenmevio.express.core_presentation.rxelm.interceptor

import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.core_presentation.rxelm.program.State

import timber.log.Timber

class SimpleLoggingInterceptor : LoggingInterceptor() {

    private fun simpleNameOf(any: Any?): String{
        // Anonymous classes report an empty simple name, so such a part shows as blank.
        return any?.javaClass?.simpleName ?: "null"
    }

    override fun log(tag: String, message: String, error: Throwable?, event: RxElmEvent) {
        Timber.tag(tag).d(when(event){
            is OnRender -> describeEvent(event)
            is OnRenderError -> describeEvent(event)
            is OnInit -> describeEvent(event, state = event.state)
            is OnUpdate -> describeEvent(event, msg = event.msg, cmd = event.cmd, state = event.newState)
            is OnStop -> describeEvent(event, state = event.state)
            is OnMsgReceived -> describeEvent(event, msg = event.msg, state = event.state)
            is OnMsgError -> describeEvent(event, msg = event.msg)
            is OnIgnoreMsg -> describeEvent(event, msg = event.ignoredMsg)
            is OnCmdReceived -> describeEvent(event, cmd = event.cmd)
            is OnCmdStarted -> describeEvent(event, cmd = event.cmd)
            is OnCmdSuccess -> describeEvent(event, cmd = event.cmd, resultMsg = event.resultMsg)
            is OnCmdCancelled -> describeEvent(event, cmd = event.cmd)
            is OnCmdError -> describeEvent(event, cmd = event.cmd)
            else -> null
        } ?: message)
        // This is a second log line, written after the debug summary rather than instead of it.
        error?.let { Timber.tag(tag).e(it) }
    }

    /**
     * Null arguments are skipped, and every part but state ends in a space; for example, OnUpdate
     * with a msg and a cmd but a null newState gives "OnUpdate msg: X cmd: Y ".
     */
    private fun describeEvent(
        event: RxElmEvent,
        msg: Msg? = null,
        cmd: Cmd? = null,
        resultMsg: Msg? = null,
        state: State? = null
    ): String {
        val builder = StringBuilder()
        builder.append("${simpleNameOf(event)} ")
        msg?.let { builder.append("msg: ${simpleNameOf(msg)} ") }
        cmd?.let { builder.append("cmd: ${simpleNameOf(cmd)} ") }
        resultMsg?.let { builder.append("result msg: ${simpleNameOf(resultMsg)} ") }
        state?.let { builder.append("state: ${simpleNameOf(it)}") }
        return builder.toString()
    }
}
