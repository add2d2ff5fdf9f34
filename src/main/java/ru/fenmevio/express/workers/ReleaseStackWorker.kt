/*
 * Defines a one-shot background job that checks two local stack tables for pending rows and, if it
 * finds any, starts the Phoenix messaging clients. WorkersManager enqueues it as unique work
 * through getRequest. When the job runs, createWork first fills the injected fields, then queries
 * both DAOs together and acts on the combined result.
 */
package ru.fenmevio.express.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import javax.inject.Inject
import ru.fenmevio.express.ExpressApp
import ru.fenmevio.express.data.database.dao.AppEventStackDao
import ru.fenmevio.express.data.database.dao.StackDao
import ru.fenmevio.express.data.database.models.AppEventStackDB
import ru.fenmevio.express.data.database.models.StackDB
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumer
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers
import timber.log.Timber

class ReleaseStackWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {

    /**
     * Every injected field is set only by the inject call at the start of createWork, so none of
     * them may be read before that call.
     */
    @Inject lateinit var stackDao: StackDao
    @Inject lateinit var appEventStackDao: AppEventStackDao
    @Inject lateinit var phoenixClientsManager: PhoenixClientsManager
    @Inject lateinit var phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers

    companion object {
        /**
         * The job runs only on a connected network and does not wait for charging; no backoff is
         * set, so a retry uses WorkManager's default.
         */
        fun getRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(ReleaseStackWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .setRequiresCharging(false)
                        .build()
                )
                .build()
        }
    }

    override fun createWork(): Single<Result> {
        ExpressApp.get(applicationContext).appComponent.inject(this)
        Timber.d("EventStackWorker created")
        // A missing result from either DAO becomes an empty list. When either table still holds
        // stacked rows, the full sync keeps the socket alive and the clients are started, so the
        // stacks are released on connect.
        return Single.zip(
            stackDao.getAllOrdered().toSingle(listOf()),
            appEventStackDao.getGroupedByChatId().toSingle(listOf())
        ) { stacks: List<StackDB>, events: List<AppEventStackDB> ->
            stacks.isEmpty() && events.isEmpty()
        }.map { isEmpty ->
            if (!isEmpty) {
                // The consumer is added before init, so it is already registered when the clients
                // start.
                phoenixKeepAliveConsumers.addConsumer(PhoenixKeepAliveConsumer.FULL_MESSAGING_SYNC)
                phoenixClientsManager.init()
            }
            // The result is success whether or not any stacks were found, so work with nothing to
            // release does not repeat; an error from either query is not mapped to a Result here.
            Result.success()
        }
    }
}
