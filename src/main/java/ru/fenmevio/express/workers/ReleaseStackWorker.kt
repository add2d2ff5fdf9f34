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
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers
import timber.log.Timber

class ReleaseStackWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : RxWorker(appContext, workerParams) {

    @Inject lateinit var stackDao: StackDao
    @Inject lateinit var appEventStackDao: AppEventStackDao
    @Inject lateinit var phoenixClientsManager: PhoenixClientsManager
    @Inject lateinit var phoenixKeepAliveConsumers: PhoenixKeepAliveConsumers

    companion object {
        fun getRequest(): OneTimeWorkRequest {
            val request = OneTimeWorkRequest.Builder(ReleaseStackWorker::class.java)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .setRequiresCharging(false)
                        .build()
                )
                .build()
            return request
        }
    }

    override fun createWork(): Single<Result> {
        ExpressApp.get(applicationContext).appComponent.inject(this)
        Timber.d("EventStackWorker created")
        // A missing result from either DAO becomes an empty list, so the zip still emits when
        // either table has nothing.
        return Single.zip(
            stackDao.getAllOrdered().toSingle(listOf()),
            appEventStackDao.getGroupedByChatId().toSingle(listOf())
        ) { stacks: List<Stack>,
            events: List<AppEventStack> ->
            val ids: MutableList<Long> = mutableListOf()
            val chatIds: MutableList<Long> = mutableListOf()
            // Stack rows are grouped by stackable type name, each kept as a pair of stackable_id
            // and id_in_stack. valueOf throws for a name that is not a StackTypes constant.
            stacks
                .groupBy({ it.stackable }, { it.stackable_id to it.id_in_stack })
                .forEach { (type, stacks) ->
                    when (StackTypes.valueOf(type)) {
                        StackTypes.app_event -> {
                            // Keeps only events whose seq is past the recorded id_in_stack. For
                            // example, a stacked position of 5 drops an event with seq 5 and keeps
                            // seq 6.
                            val eventIds = ids.plus(
                                appEventStackDao.getByIdsOrdered(stacks.map { it.first })
                                    .first()
                                    .asSequence()
                                    .filter { it.seq > stacks.find { s -> s.first == it.id }!!.second }
                                    .map { it.id }
                                    .toList()
                            )
                            ids.clear()
                            ids.addAll(eventIds)
                        }
                        StackTypes.chat_id -> {
                            // Events whose chatId is among this group's stackable ids are
                            // consumed. Then every keep-alive consumer registered for that chat
                            // runs, skipping entries whose get() returns null.
                            events.filter { stacks.map { it.first }.contains(it.chatId) }
                                .forEach {
                                    phoenixClientsManager.consume(it.content)
                                    phoenixKeepAliveConsumers.consumers[it.chatId]
                                        ?.mapNotNull { consumer -> consumer.value.get() }
                                        ?.forEach { cons ->
                                            cons.invoke()
                                            Timber.d("successful ack")
                                        }
                                }
                            chatIds.addAll(events.mapNotNull { it.chatId })
                        }
                    }
                }
            Result.success()
        }
    }
}
