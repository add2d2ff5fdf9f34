/*
 * Gives a SyncEventsWorker its FirebaseSynchronizer: the one static method writes the passed
 * object straight into the worker's field, with no null check. The class keeps no state of its
 * own.
 */
package ru.fenmevio.express.workers;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ru.fenmevio.express.services.phoenix_client.FirebaseSynchronizer;

@QualifierMetadata
@DaggerGenerated
public final class SyncEventsWorker_MembersInjector {
    @InjectedFieldSignature("ru.fenmevio.express.workers.SyncEventsWorker.firebaseSynchronizer")
    public static void injectFirebaseSynchronizer(SyncEventsWorker instance,
            FirebaseSynchronizer firebaseSynchronizer) {
        instance.firebaseSynchronizer = firebaseSynchronizer;
    }
}
