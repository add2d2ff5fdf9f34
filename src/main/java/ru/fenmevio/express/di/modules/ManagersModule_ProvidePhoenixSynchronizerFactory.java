/*
 * Produces the PhoenixSynchronizer by resolving seven dependencies and handing them to
 * ManagersModule.providePhoenixSynchronizer. The seven are a PhoenixStateEventBus, a
 * ForegroundSynchronizer, PhoenixKeepAliveConsumers, an FcmMessagesDao, a WorkersManager, a
 * PhonebookV4Synchronizer and a CheckTokenInteractor. The providers are stored at construction and
 * only consulted when get() is called, and the static helper that every path goes through refuses
 * a null result. PhoenixStateEventBus and PhoenixKeepAliveConsumers are also inputs of the
 * PhoenixClientsManager factory in this package.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.FcmMessagesDao;
import ru.fenmevio.express.domain.event_bus.PhoenixStateEventBus;
import ru.fenmevio.express.domain.interactors.auth.CheckTokenInteractor;
import ru.fenmevio.express.domain.interactors.phonebook_v4.PhonebookV4Synchronizer;
import ru.fenmevio.express.services.phoenix_client.ForegroundSynchronizer;
import ru.fenmevio.express.services.phoenix_client.PhoenixKeepAliveConsumers;
import ru.fenmevio.express.services.phoenix_client.PhoenixSynchronizer;
import ru.fenmevio.express.workers.WorkersManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_ProvidePhoenixSynchronizerFactory implements Factory<PhoenixSynchronizer> {
  public final ManagersModule module;

  public final Provider<PhoenixStateEventBus> phoenixStateEventBusProvider;

  public final Provider<ForegroundSynchronizer> foregroundSynchronizerProvider;

  public final Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider;

  public final Provider<FcmMessagesDao> fcmMessagesDaoProvider;

  public final Provider<WorkersManager> workersManagerProvider;

  public final Provider<PhonebookV4Synchronizer> phonebookV4SynchronizerProvider;

  public final Provider<CheckTokenInteractor> checkTokenInteractorProvider;

  /**
   * Stores the module and seven providers without checking them. Because every provider type
   * differs, passing them in the wrong order fails to compile rather than miswiring.
   */
  public ManagersModule_ProvidePhoenixSynchronizerFactory(ManagersModule module,
      Provider<PhoenixStateEventBus> phoenixStateEventBusProvider,
      Provider<ForegroundSynchronizer> foregroundSynchronizerProvider,
      Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider,
      Provider<FcmMessagesDao> fcmMessagesDaoProvider,
      Provider<WorkersManager> workersManagerProvider,
      Provider<PhonebookV4Synchronizer> phonebookV4SynchronizerProvider,
      Provider<CheckTokenInteractor> checkTokenInteractorProvider) {
    this.module = module;
    this.phoenixStateEventBusProvider = phoenixStateEventBusProvider;
    this.foregroundSynchronizerProvider = foregroundSynchronizerProvider;
    this.phoenixKeepAliveConsumersProvider = phoenixKeepAliveConsumersProvider;
    this.fcmMessagesDaoProvider = fcmMessagesDaoProvider;
    this.workersManagerProvider = workersManagerProvider;
    this.phonebookV4SynchronizerProvider = phonebookV4SynchronizerProvider;
    this.checkTokenInteractorProvider = checkTokenInteractorProvider;
  }

  @Override
  public PhoenixSynchronizer get() {
    // Resolves the seven providers left to right, from PhoenixStateEventBus to
    // CheckTokenInteractor, then makes one module call; a throwing provider stops the sequence
    // before the module method runs. No result is kept, so each get() builds anew unless the
    // module method itself returns a shared instance.
    return providePhoenixSynchronizer(module, phoenixStateEventBusProvider.get(), foregroundSynchronizerProvider.get(), phoenixKeepAliveConsumersProvider.get(), fcmMessagesDaoProvider.get(), workersManagerProvider.get(), phonebookV4SynchronizerProvider.get(), checkTokenInteractorProvider.get());
  }

  /**
   * Static entry point mirroring the constructor, with the same module and providers in the same
   * order.
   */
  public static ManagersModule_ProvidePhoenixSynchronizerFactory create(ManagersModule module,
      Provider<PhoenixStateEventBus> phoenixStateEventBusProvider,
      Provider<ForegroundSynchronizer> foregroundSynchronizerProvider,
      Provider<PhoenixKeepAliveConsumers> phoenixKeepAliveConsumersProvider,
      Provider<FcmMessagesDao> fcmMessagesDaoProvider,
      Provider<WorkersManager> workersManagerProvider,
      Provider<PhonebookV4Synchronizer> phonebookV4SynchronizerProvider,
      Provider<CheckTokenInteractor> checkTokenInteractorProvider) {
    return new ManagersModule_ProvidePhoenixSynchronizerFactory(module, phoenixStateEventBusProvider, foregroundSynchronizerProvider, phoenixKeepAliveConsumersProvider, fcmMessagesDaoProvider, workersManagerProvider, phonebookV4SynchronizerProvider, checkTokenInteractorProvider);
  }

  public static PhoenixSynchronizer providePhoenixSynchronizer(ManagersModule instance,
      PhoenixStateEventBus phoenixStateEventBus,
      ForegroundSynchronizer foregroundSynchronizer,
      PhoenixKeepAliveConsumers phoenixKeepAliveConsumers, FcmMessagesDao fcmMessagesDao,
      WorkersManager workersManager, PhonebookV4Synchronizer phonebookV4Synchronizer,
      CheckTokenInteractor checkTokenInteractor) {
    // Works on resolved values, not providers. checkNotNullFromProvides throws
    // NullPointerException if providePhoenixSynchronizer returns null, so a null synchronizer is
    // never handed out.
    return Preconditions.checkNotNullFromProvides(instance.providePhoenixSynchronizer(phoenixStateEventBus, foregroundSynchronizer, phoenixKeepAliveConsumers, fcmMessagesDao, workersManager, phonebookV4Synchronizer, checkTokenInteractor));
  }
}
