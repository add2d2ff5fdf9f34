/*
 * Reports each message a command emits to the program's interceptors as an OnCmdSuccess that pairs
 * the command with that message.
 */
package unnamed

import io.reactivex.functions.Consumer
import ru.fenmevio.express.core_presentation.rxelm.interceptor.OnCmdSuccess
import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.core_presentation.rxelm.program.Msg
import ru.fenmevio.express.core_presentation.rxelm.program.Program

class CmdSuccessConsumer(
    private val program: Program<*>,
    private val cmd: Cmd,
) : Consumer<Msg> {
    override fun accept(msg: Msg) {
        program.notifyInterceptors(OnCmdSuccess(cmd, msg))
    }
}
