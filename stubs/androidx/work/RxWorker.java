/*
 * Stand-in for RxWorker of androidx.work:work-rxjava2, which the registry serves only at 2.11.2, whose startWork
 * calls TaskExecutor.getSerialTaskExecutor() that work-runtime 2.7.1 lacks (work-rxjava2 2.7.1 is not served). It
 * keeps what the app's workers use, against work-runtime 2.7.1 and RxJava 2: WorkManager's startWork runs the
 * worker's createWork on the worker's background executor, and its result ends the work.
 */
package androidx.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class RxWorker extends ListenableWorker {

    private Disposable work;

    public RxWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        final SettableFuture<Result> result = SettableFuture.create();
        work = createWork()
                .subscribeOn(Schedulers.from(getBackgroundExecutor()))
                .subscribe(result::set, result::setException);
        return result;
    }

    @NonNull
    public abstract Single<Result> createWork();

    /** Work stopped by WorkManager (cancelled, or replaced under its unique name) drops its Single. */
    @Override
    public void onStopped() {
        super.onStopped();
        if (work != null) {
            work.dispose();
        }
    }
}
