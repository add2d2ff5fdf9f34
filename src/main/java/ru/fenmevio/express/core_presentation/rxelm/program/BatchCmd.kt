package ru.fenmevio.express.core_presentation.rxelm.program

/**
 * Several commands returned from one update. The program runs each of them on its own, so one
 * failing does not cancel the others.
 */
class BatchCmd : Cmd() {

    private val batch = ArrayList<Cmd>()

    val cmds: List<Cmd>
        get() = batch

    /**
     * A merged batch is flattened into this one, and None adds nothing.
     */
    fun merge(cmd: Cmd) {
        when (cmd) {
            is BatchCmd -> batch.addAll(cmd.cmds)
            is None -> Unit
            else -> batch.add(cmd)
        }
    }
}
