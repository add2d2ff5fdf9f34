/*
 * Publish/subscribe bus over an RxJava Subject. postEvent feeds the subject, and each
 * observeEvents call wraps it in a Flowable, using BUFFER unless told otherwise. With the default
 * PublishSubject, subscribers get only events posted after they subscribe.
 */
package ru.fenmevio.express.core_base.utils

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import kotlin.jvm.JvmOverloads

open class EventBus<IN>(
  private val subject: Subject<IN> = PublishSubject.create(),
  private val defaultStrategy: BackpressureStrategy = BackpressureStrategy.BUFFER
) {

  fun observeEvents(strategy: BackpressureStrategy = defaultStrategy): Flowable<IN> {
    return modifyFlowable(subject.toFlowable(strategy))
  }

  @JvmOverloads
  fun <OUT> observeEvents(
    classType: Class<OUT>,
    strategy: BackpressureStrategy = defaultStrategy
  ): Flowable<OUT> {
    return observeEvents(strategy)
      .ofType(classType)
  }

  /**
   * Subclass hook that runs on every stream before any ofType filter.
   */
  open fun modifyFlowable(flowable: Flowable<IN>): Flowable<IN> = flowable

  open fun postEvent(event: IN) {
    subject.onNext(event)
  }
}
