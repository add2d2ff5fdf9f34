/*
 * Extension helpers for RxJava 2 streams, plus one coroutine helper, that set subscription and
 * delivery threads, attach lifecycle callbacks, wrap and unwrap Optional values, flatten lists and
 * retry a suspend job. Each helper returns a new operator chain, so it only takes effect if its
 * result is the stream that gets subscribed. The Optional helpers work in pairs: mapToOptional and
 * toSingleOptional turn emptiness into an empty Optional, while getOrThrow and mapFromOptional
 * unwrap the values again. Each stream type gets three scheduler variants: io to main thread, io
 * only, and main thread only.
 */
package ru.fenmevio.express.core_base.extensions

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.delay
import ru.fenmevio.express.core_base.utils.Optional

/**
 * Returns the result of add, or null when no container is given; in that case the disposable is
 * not tracked and the caller must dispose it.
 */
fun Disposable.addTo(disposables: CompositeDisposable?) = disposables?.add(this)

/**
 * Subscription work runs on the io pool and the completion signal arrives on the Android main
 * thread; every applySchedulers variant below uses this same split.
 */
fun Completable.applySchedulers(): Completable =
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.applyIoSchedulers(): Completable =
    this.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

fun Completable.applyMainSchedulers(): Completable =
    this.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.applyIoSchedulers(): Single<T> =
    this.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

fun <T> Single<T>.applyMainSchedulers(): Single<T> =
    this.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.applySchedulers(): Single<T> =
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.applyIoSchedulers(): Observable<T> =
    this.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

fun <T> Observable<T>.applyMainSchedulers(): Observable<T> =
    this.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.applySchedulers(): Observable<T> =
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * doOnTerminate fires just before completion or error reaches downstream, but not on disposal;
 * doFinally fires once after either termination or disposal, so cleanup that must always run
 * belongs in finally. Null callbacks are skipped.
 */
@JvmOverloads
fun Completable.surround(
    onSubscribe: (() -> Unit)? = null,
    `finally`: (() -> Unit)? = null,
    onTerminate: (() -> Unit)? = null
) = this
    .doOnSubscribe { onSubscribe?.invoke() }
    .doOnTerminate { onTerminate?.invoke() }
    .doFinally { `finally`?.invoke() }

@JvmOverloads
fun <T> Observable<T>.surround(
    onSubscribe: (() -> Unit)? = null,
    `finally`: (() -> Unit)? = null,
    onTerminate: (() -> Unit)? = null
) = this
    .doOnSubscribe { onSubscribe?.invoke() }
    .doOnTerminate { onTerminate?.invoke() }
    .doFinally { `finally`?.invoke() }

/**
 * Each item is held until the Completable built from it completes and is then re-emitted
 * unchanged; a failing Completable ends the whole stream. Because flatMap lets several items'
 * Completables run at once, items can come out in a different order when those Completables finish
 * at different times.
 */
inline fun <T> Observable<T>.doCompletable(crossinline completable: (T) -> Completable): Observable<T> = flatMap { obj ->
    completable(obj).andThen(Observable.just(obj))
}

/**
 * Unlike the Observable and Flowable versions, this one has no onTerminate hook.
 */
@JvmOverloads
fun <T> Single<T>.surround(
    onSubscribe: (() -> Unit)? = null,
    `finally`: (() -> Unit)? = null
) = this
    .doOnSubscribe { onSubscribe?.invoke() }
    .doFinally { `finally`?.invoke() }

inline fun <T> Single<T>.doCompletable(crossinline completable: (T) -> Completable): Single<T> = flatMap { obj ->
    completable(obj).andThen(Single.just(obj))
}

fun <T> Flowable<T>.applyIoSchedulers(): Flowable<T> =
    this.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

fun <T> Flowable<T>.applyMainSchedulers(): Flowable<T> =
    this.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.applySchedulers(): Flowable<T> =
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

@JvmOverloads
fun <T> Flowable<T>.surround(
    onSubscribe: (() -> Unit)? = null,
    `finally`: (() -> Unit)? = null,
    onTerminate: (() -> Unit)? = null
) = this
    .doOnSubscribe { onSubscribe?.invoke() }
    .doOnTerminate { onTerminate?.invoke() }
    .doFinally { `finally`?.invoke() }

fun <T> Maybe<T>.applyIoSchedulers(): Maybe<T> =
    this.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())

fun <T> Maybe<T>.applyMainSchedulers(): Maybe<T> =
    this.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())

fun <T> Maybe<T>.applySchedulers(): Maybe<T> =
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

@JvmOverloads
fun <T> Maybe<T>.surround(
    onSubscribe: (() -> Unit)? = null,
    `finally`: (() -> Unit)? = null
) = this
    .doOnSubscribe { onSubscribe?.invoke() }
    .doFinally { `finally`?.invoke() }

/**
 * An empty Maybe becomes a Single of an empty Optional rather than failing with
 * NoSuchElementException, as a plain toSingle() would.
 */
fun <T> Maybe<T>.toSingleOptional(): Single<Optional<T>> = this
    .map { Optional.of(it) }
    .toSingle(Optional.empty())

fun <T> Maybe<T>.toObservableOptional(): Observable<Optional<T>> = this
    .map { Optional.of(it) }
    .defaultIfEmpty(Optional.empty())
    .toObservable()

/**
 * An absent value becomes an error, which terminates the Observable this is flatMapped into.
 */
fun <T> getOrThrow(optional: Optional<T>): Observable<T> = if (optional.isPresent) Observable.just(optional.get())
else Observable.error(NullPointerException())

fun <T> Observable<Optional<T>>.getOrThrow(): Observable<T> = this.flatMap { getOrThrow(it) }

fun <T : Any> Observable<Optional<T>>.mapFromOptional(defaultItem: T): Observable<T> =
    this.map { it.getOrDefault(defaultItem) }

fun <T> Observable<T>?.mapToOptional(): Observable<Optional<T>> {
    // A null receiver yields one empty Optional, and so does a source that completes without
    // items, so subscribers always get at least one item.
    return this?.map { Optional.of(it) }?.defaultIfEmpty(Optional.empty())
        ?: Observable.just(Optional.empty())
}

fun <T> Flowable<T>?.mapToOptional(): Flowable<Optional<T>> {
    return this?.map { Optional.of(it) }?.defaultIfEmpty(Optional.empty())
        ?: Flowable.just(Optional.empty())
}

fun <T> Single<T>?.mapToOptional(): Single<Optional<T>> {
    // No default is needed here because a Single always emits exactly one value or an error.
    return this?.map { Optional.of(it) }
        ?: Single.just(Optional.empty())
}

/**
 * Emits each element as its own item, while toObservableList below emits the whole list as a
 * single item.
 */
fun <T> List<T>.toObservable() = Observable.fromIterable(this)

fun <T> List<T>.toObservableList() = Observable.just(this)

fun <T> Observable<List<T>>.collectLists(): Single<MutableList<T>> {
    // Appends every emitted list to one accumulator in emission order, so [1,2] followed by [3]
    // gives [1,2,3]; an empty stream gives an empty list.
    return this.collect({ mutableListOf<T>() }, { sum, list -> sum.addAll(list) })
}

/**
 * A null reference counts as disposed, so "never subscribed" is treated the same as "finished".
 */
fun Disposable?.isNullOrDisposed() = this?.isDisposed ?: true

// Runs the job up to maxCount times; waits delayMills before the next attempt when the error matches the predicate.
suspend fun <T> retryWithDelay(
    delayMills: Long,
    maxCount: Int,
    throwablePredicate: (Throwable) -> Boolean,
    job: suspend () -> T
): T {
    var count: Int = 0
    while (count < maxCount) {
        try {
            return job()
        } catch (ex: Throwable) {
            // A non-matching error is still retried, just without the wait.
            if (throwablePredicate(ex)) {
                delay(delayMills)
            }
            // On the last attempt the error is rethrown, after any delay above; with maxCount 3
            // the job runs at most three times and the code waits at most three times.
            if (count == maxCount - 1) {
                throw ex
            }
        }
        count++
    }
    // Reached only when maxCount is zero or negative, in which case the job never runs.
    throw IllegalStateException()
}
