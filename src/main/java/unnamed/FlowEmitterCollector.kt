/*
 * Adapts an RxJava ObservableEmitter into a FlowCollector that passes each collected value
 * straight to onNext without suspending.
 */
package unnamed

import io.reactivex.ObservableEmitter
import kotlinx.coroutines.flow.FlowCollector

public class FlowEmitterCollector<T: Any>(
        private val emitter: ObservableEmitter<T>
) : FlowCollector<T> {
    public override suspend fun emit(value: T) {
        return emitter.onNext(value)
    }
}
