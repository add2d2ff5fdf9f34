package ru.fenmevio.express.core_presentation.rxelm.program

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

import ru.fenmevio.express.core_presentation.rxelm.interceptor.RxElmInterceptor
import ru.fenmevio.express.core_presentation.rxelm.interceptor.RxElmInterceptorComposer

class ProgramBuilder {

    /**
     * Without a scheduler set, messages are handled on RxJava's single thread, off the main thread.
     */
    private var msgScheduler: Scheduler = Schedulers.single()

    private val interceptors = RxElmInterceptorComposer()

    fun msgScheduler(scheduler: Scheduler): ProgramBuilder {
        msgScheduler = scheduler
        return this
    }

    fun addInterceptor(interceptor: RxElmInterceptor): ProgramBuilder {
        interceptors.add(interceptor)
        return this
    }

    /**
     * The state type comes from where the program is passed, e.g. a Program<RoomControllerState>
     * parameter.
     */
    fun <S : State> build(): Program<S> = Program(msgScheduler, interceptors)
}
