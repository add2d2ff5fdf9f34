/*
 * Builds a BoundaryMapper by passing a SyncEventsDao, MessagesDao, ConnectionInteractor,
 * UserStateProvider and ChatsDao to InteractorsModule.provideBoundaryMapper. The constructor and
 * create only store the module and Providers. get() resolves the Providers in parameter order and
 * forwards them to the static provide method, which rejects a null result with
 * Preconditions.checkNotNullFromProvides.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.data.database.dao.SyncEventsDao;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;
import ru.fenmevio.express.domain.mappers.to_db.BoundaryMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * Marked unqualified and Singleton-scoped for Dagger. This factory does no caching of its own.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideBoundaryMapperFactory implements Factory<BoundaryMapper> {
  public final InteractorsModule module;

  public final Provider<SyncEventsDao> syncEventsDaoProvider;

  public final Provider<MessagesDao> messagesDaoProvider;

  public final Provider<ConnectionInteractor> connectionInteractorProvider;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public InteractorsModule_ProvideBoundaryMapperFactory(InteractorsModule module,
      Provider<SyncEventsDao> syncEventsDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<UserStateProvider> userStateProviderProvider, Provider<ChatsDao> chatsDaoProvider) {
    this.module = module;
    this.syncEventsDaoProvider = syncEventsDaoProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.connectionInteractorProvider = connectionInteractorProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.chatsDaoProvider = chatsDaoProvider;
  }

  @Override
  public BoundaryMapper get() {
    // Dependencies are fetched in argument order, from SyncEventsDao to ChatsDao. A failure in any
    // Provider stops the call before the module runs.
    return provideBoundaryMapper(module, syncEventsDaoProvider.get(), messagesDaoProvider.get(), connectionInteractorProvider.get(), userStateProviderProvider.get(), chatsDaoProvider.get());
  }

  public static InteractorsModule_ProvideBoundaryMapperFactory create(InteractorsModule module,
      Provider<SyncEventsDao> syncEventsDaoProvider, Provider<MessagesDao> messagesDaoProvider,
      Provider<ConnectionInteractor> connectionInteractorProvider,
      Provider<UserStateProvider> userStateProviderProvider, Provider<ChatsDao> chatsDaoProvider) {
    return new InteractorsModule_ProvideBoundaryMapperFactory(module, syncEventsDaoProvider, messagesDaoProvider, connectionInteractorProvider, userStateProviderProvider, chatsDaoProvider);
  }

  public static BoundaryMapper provideBoundaryMapper(InteractorsModule instance,
      SyncEventsDao syncEventsDao, MessagesDao messagesDao,
      ConnectionInteractor connectionInteractor, UserStateProvider userStateProvider,
      ChatsDao chatsDao) {
    // Accepts resolved instances directly. The order must match the module method's five
    // parameters, and a null mapper from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideBoundaryMapper(syncEventsDao, messagesDao, connectionInteractor, userStateProvider, chatsDao));
  }
}
