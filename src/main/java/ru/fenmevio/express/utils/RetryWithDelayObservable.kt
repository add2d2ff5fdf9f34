package ru.fenmevio.express.utils

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Rx функция возобновления операции базирована на основе количества попыток
 * [maxRetries] и задержки между ними в милисекундах [retryDelayMillis]
 * Дополнительно можно добавить предикат [predicate] для фильтрации
 * типа исключений.
 */
class RetryWithDelayObservable @JvmOverloads constructor(
    internal val maxRetries: Int,
    internal val retryDelayMillis: Long,
    internal val predicate: (Throwable) -> Boolean = { true }
) : Function<Observable<out Throwable>, ObservableSource<*>> {

    // Never reset, so the retries are shared by every subscription using this instance.
    internal var retryCount: Int = 0

    override fun apply(attempts: Observable<out Throwable>): ObservableSource<*> {
        return attempts
            .flatMap {
                // The predicate runs first, so rejected errors pass on without using a retry; with
                // maxRetries 3, the fourth accepted error is emitted.
                if (predicate.invoke(it) && ++retryCount <= maxRetries) {
                    Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS, Schedulers.computation())
                } else {
                    Observable.error(it)
                }
            }
    }
}
