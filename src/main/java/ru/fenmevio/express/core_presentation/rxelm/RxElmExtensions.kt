package ru.fenmevio.express.core_presentation.rxelm

import io.reactivex.Completable
import io.reactivex.Single

import ru.fenmevio.express.core_presentation.rxelm.program.BatchCmd
import ru.fenmevio.express.core_presentation.rxelm.program.Cmd
import ru.fenmevio.express.core_presentation.rxelm.program.Idle
import ru.fenmevio.express.core_presentation.rxelm.program.Msg

/**
 * Joins commands into one BatchCmd; None entries are dropped.
 */
fun cmds(vararg cmds: Cmd): BatchCmd = BatchCmd().apply { cmds.forEach { merge(it) } }

fun List<Cmd>.cmds(): BatchCmd = BatchCmd().apply { forEach { merge(it) } }

fun Cmd.cmds(): BatchCmd = BatchCmd().apply { merge(this@cmds) }

/**
 * A command that only has to finish: completion yields Idle, so nothing is fed back.
 */
fun Completable.asStatelessEffect(): Single<Msg> = toSingleDefault(Idle)
