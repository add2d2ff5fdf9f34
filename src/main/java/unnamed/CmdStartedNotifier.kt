/*
 * Receives a Disposable, ignores it, and notifies the program's interceptors with a new
 * OnCmdStarted event for the fixed cmd on each call.
 */
package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import ru.fenmevio.express.core_presentation.rxelm.interceptor.OnCmdStarted
import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.core_presentation.rxelm.program.Program

class CmdStartedNotifier(
    private val program: Program<*>,
    private val cmd: Cmd
) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        program.notifyInterceptors(
            OnCmdStarted(
                cmd
            )
        )
    }
}
