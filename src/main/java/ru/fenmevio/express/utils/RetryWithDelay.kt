/*
 * Shaped for RxJava retryWhen: each error that passes the predicate gets a timer that resubscribes
 * after the delay, up to maxRetries times, and other errors pass through.
 */
package ru.fenmevio.express.utils

import io.reactivex.Flowable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

import org.reactivestreams.Publisher

class RetryWithDelay @JvmOverloads constructor(
	private val maxRetries: Int, private val retryDelayMillis: Long,
	private val predicate: (Throwable) -> Boolean = { true }
) :
	Function<Flowable<out Throwable>, Publisher<*>> {
	private var retryAttempts = 0
	override fun apply(attempts: Flowable<out Throwable>): Publisher<*> {
		return attempts.flatMap { throwable ->
			if (predicate(throwable) && retryAttempts++ < maxRetries) {
				Flowable.timer(retryDelayMillis, TimeUnit.MILLISECONDS)
			} else Flowable.error<Any>(throwable)
		}
	}

}
