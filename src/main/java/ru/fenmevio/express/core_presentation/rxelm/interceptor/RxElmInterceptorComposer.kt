/*
 * Fans each event out to every added interceptor, in HashSet order, which is unspecified; adding
 * an interceptor equal to one already held has no effect.
 */
package ru.fenmevio.express.core_presentation.rxelm.interceptor

class RxElmInterceptorComposer : RxElmInterceptor {

    private val interceptors = HashSet<RxElmInterceptor>()

    fun add(interceptor: RxElmInterceptor) {
        interceptors.add(interceptor)
    }

    override fun onEvent(tag: String, event: RxElmEvent) {
        interceptors.forEach {
            it.onEvent(tag, event)
        }
    }
}
