/*
 * Base for per-attachment loaders: subclasses implement load and progress reporting, while
 * proceedLoading exposes the shared subject as a progress stream that starts loading when
 * subscribed and cleans up afterwards.
 */
package ru.fenmevio.express.data.repository.attachment_loader

import android.content.Context

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmOverloads

import ru.fenmevio.express.core_base.extensions.surround
import ru.fenmevio.express.data.database.models.Attachment

abstract class LoadingHolder(
    val attachment: Attachment,
    val context: Context
) {
    /**
     * A PublishSubject replays nothing, so a subscriber sees only progress emitted after it
     * subscribes.
     */
    val subject: PublishSubject<Long> = PublishSubject.create()

    abstract fun load(full: Boolean, sendEvent: Boolean)
    abstract fun onLoadingCompleted()

    var disposable: Disposable? = null
    protected var processing: Boolean = false

    private var full: Boolean = true

    abstract fun setLoadingProgress(bytesRead: Long, contentLength: Long)

    fun cancelLoad() {
        disposable?.dispose()
    }

    fun inProcess(): Boolean = processing

    fun isFull(): Boolean = full

    /**
     * In the onSubscribe hook, load starts before full and processing are set. The finally hook
     * disposes the operation, clears processing and reports completion. throttleLast emits at most
     * the latest percentage per 300 ms.
     */
    @JvmOverloads
    fun proceedLoading(full: Boolean, sendEvent: Boolean = true): Observable<Long> {
        return subject.surround(
            onSubscribe = {
                load(full, sendEvent)
                this.full = full
                processing = true
            },
            `finally` = {
                disposable?.dispose()
                processing = false

                onLoadingCompleted()
            }
        )
            .throttleLast(300, TimeUnit.MILLISECONDS)
    }

    companion object
}
