/*
 * Sets the dependencies of a ReleaseStackWorker: four static methods each write one value straight
 * into a field of the given worker, two DAOs and two Phoenix client objects. The class keeps no
 * state, and the methods do not depend on one another, so they can be called in any order. Because
 * they assign the fields directly, those fields cannot be private in ReleaseStackWorker.
 */
package ru.fenmevio.express.workers;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import ru.fenmevio.express.data.database.dao.AppEventStackDao;
import ru.fenmevio.express.data.database.dao.StackDao;
import ru.fenmevio.express.services.phoenix_client.PhoenixClientsManager;
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers;

@QualifierMetadata
@DaggerGenerated
public final class ReleaseStackWorker_MembersInjector {
    /**
     * The annotation names the worker field that this method fills.
     */
    @InjectedFieldSignature("ru.fenmevio.express.workers.ReleaseStackWorker.stackDao")
    public static void injectStackDao(ReleaseStackWorker instance, StackDao stackDao) {
        // The value is stored as given, with no null check, so a null argument leaves the field
        // null.
        instance.stackDao = stackDao;
    }

    @InjectedFieldSignature("ru.fenmevio.express.workers.ReleaseStackWorker.appEventStackDao")
    public static void injectAppEventStackDao(ReleaseStackWorker instance, AppEventStackDao appEventStackDao) {
        instance.appEventStackDao = appEventStackDao;
    }

    @InjectedFieldSignature("ru.fenmevio.express.workers.ReleaseStackWorker.phoenixClientsManager")
    public static void injectPhoenixClientsManager(ReleaseStackWorker instance,
            PhoenixClientsManager phoenixClientsManager) {
        instance.phoenixClientsManager = phoenixClientsManager;
    }

    @InjectedFieldSignature("ru.fenmevio.express.workers.ReleaseStackWorker.phoenixKeepAliveConsumers")
    public static void injectPhoenixKeepAliveConsumers(ReleaseStackWorker instance,
            PhoenixKeepAliveConsumers phoenixKeepAliveConsumers) {
        instance.phoenixKeepAliveConsumers = phoenixKeepAliveConsumers;
    }
}
