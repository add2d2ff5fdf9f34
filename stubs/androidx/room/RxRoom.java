/*
 * Stand-in for RxRoom of androidx.room:room-rxjava2, which the registry serves only at 2.0.0
 * (without these methods) and 2.8.x (built for Room 2.8). It keeps the methods that the
 * generated DAOs call, working against room-runtime 2.4.2 and RxJava 2.
 */
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

public class RxRoom {

    private static final Object NOTHING = new Object();

    /**
     * Runs the query on each subscription. A query that gives no row (null) fails with
     * EmptyResultSetException instead of emitting.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(new Callable<T>() {
            @Override
            public T call() throws Exception {
                T result = callable.call();
                if (result == null) {
                    throw new EmptyResultSetException("Query returned empty result set");
                }
                return result;
            }
        });
    }

    /**
     * Runs the query once on subscription and again each time the InvalidationTracker reports a
     * change of one of tableNames, on Room's query (or transaction) executor. Only the latest
     * result is kept for a slow subscriber, and a null result is skipped.
     */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database,
            final boolean inTransaction, final String[] tableNames, final Callable<T> callable) {
        Executor executor = inTransaction
                ? database.getTransactionExecutor()
                : database.getQueryExecutor();
        Scheduler scheduler = Schedulers.from(executor);
        final Maybe<T> maybe = Maybe.fromCallable(callable);
        return invalidations(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .flatMapMaybe(new io.reactivex.functions.Function<Object, Maybe<T>>() {
                    @Override
                    public Maybe<T> apply(Object o) {
                        return maybe;
                    }
                });
    }

    /** The same as createFlowable, for the DAO methods that return an Observable. */
    public static <T> Observable<T> createObservable(final RoomDatabase database,
            final boolean inTransaction, final String[] tableNames, final Callable<T> callable) {
        return createFlowable(database, inTransaction, tableNames, callable).toObservable();
    }

    /**
     * Emits once at once, then once per reported change; the observer is removed on cancel.
     */
    private static Flowable<Object> invalidations(final RoomDatabase database,
            final String[] tableNames) {
        return Flowable.create(new FlowableOnSubscribe<Object>() {
            @Override
            public void subscribe(final FlowableEmitter<Object> emitter) {
                final InvalidationTracker.Observer observer =
                        new InvalidationTracker.Observer(tableNames) {
                            @Override
                            public void onInvalidated(Set<String> tables) {
                                if (!emitter.isCancelled()) {
                                    emitter.onNext(NOTHING);
                                }
                            }
                        };
                if (!emitter.isCancelled()) {
                    database.getInvalidationTracker().addObserver(observer);
                    emitter.setDisposable(Disposables.fromAction(new io.reactivex.functions.Action() {
                        @Override
                        public void run() {
                            database.getInvalidationTracker().removeObserver(observer);
                        }
                    }));
                }
                if (!emitter.isCancelled()) {
                    emitter.onNext(NOTHING);
                }
            }
        }, BackpressureStrategy.LATEST);
    }
}
