/*
 * Defines a one-shot background job that runs a full Firebase-backed synchronisation and asks
 * WorkManager to retry on any error. The job runs only on a connected network and uses linear
 * backoff between attempts. createWork injects its dependency first and then wraps the suspending
 * sync in a Completable.
 */
package ru.fenmevio.express.workers

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.services.phoenix_client.FirebaseSynchronizer
import timber.log.Timber

class SyncEventsWorker(
    appContext: Context,
    wokerParams: WorkerParameters
) : RxWorker(appContext, wokerParams) {

    @Inject lateinit var firebaseSynchronizer: FirebaseSynchronizer

    companion object {
        fun getRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(SyncEventsWorker::class.java)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .setRequiresCharging(false)
                        .build()
                ).build()
        }
    }

    override fun createWork(): Single<Result> {
        ExpressApp.get(applicationContext).appComponent.inject(this)
        Timber.e("SyncEventsWorker created")
        // rxCompletable bridges the suspending syncAll into Rx, so any exception it throws becomes
        // onError, which onErrorReturn turns into Result.retry; this job never returns failure.
        return rxCompletable {
            firebaseSynchronizer.syncAll()
        }
            .doOnComplete { Timber.e("successful synced") }
            .andThen(Single.just(Result.success()))
            .onErrorReturn { Result.retry() }
    }
}
