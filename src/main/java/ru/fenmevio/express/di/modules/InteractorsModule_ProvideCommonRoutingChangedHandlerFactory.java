/*
 * Builds a CommonRoutingChangedHandler by handing four dependencies to
 * InteractorsModule.provideCommonRoutingChangedHandler: a MessagesDao, a CommonRoutingChangedToDB
 * mapper, a RoutingChangedHandler and a PutChatEventInteractor. The constructor and create only
 * store the providers, and get resolves them when it runs. Constructing the factory therefore
 * builds none of the dependencies. The static helper skips the providers and takes ready objects.
 * On both paths a null from the module becomes a NullPointerException.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.handlers.common_handler.CommonRoutingChangedHandler;
import ru.fenmevio.express.domain.interactors.chat.history_resolver.RoutingChangedHandler;
import ru.fenmevio.express.domain.interactors.message.PutChatEventInteractor;
import ru.fenmevio.express.domain.mappers.to_db.CommonRoutingChangedToDB;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideCommonRoutingChangedHandlerFactory
    implements Factory<CommonRoutingChangedHandler> {
  public final InteractorsModule module;

  public final Provider<MessagesDao> messagesDaoProvider;

  /**
   * Its type is the one InteractorsModule_ProvideCommonRoutingChangedFactory produces, but which
   * provider actually arrives here is decided by whoever calls create.
   */
  public final Provider<CommonRoutingChangedToDB> routingChangedToDBProvider;

  public final Provider<RoutingChangedHandler> routingChangedHandlerProvider;

  public final Provider<PutChatEventInteractor> putChatEventInteractorProvider;

  public InteractorsModule_ProvideCommonRoutingChangedHandlerFactory(
      InteractorsModule module,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<CommonRoutingChangedToDB> routingChangedToDBProvider,
      Provider<RoutingChangedHandler> routingChangedHandlerProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider) {
    this.module = module;
    this.messagesDaoProvider = messagesDaoProvider;
    this.routingChangedToDBProvider = routingChangedToDBProvider;
    this.routingChangedHandlerProvider = routingChangedHandlerProvider;
    this.putChatEventInteractorProvider = putChatEventInteractorProvider;
  }

  /**
   * Each call resolves all four providers again, in argument order, so a provider that does not
   * cache hands back new dependency instances on every get.
   */
  @Override
  public CommonRoutingChangedHandler get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideCommonRoutingChangedHandler(
            messagesDaoProvider.get(),
            routingChangedToDBProvider.get(),
            routingChangedHandlerProvider.get(),
            putChatEventInteractorProvider.get()));
  }

  public static InteractorsModule_ProvideCommonRoutingChangedHandlerFactory create(
      InteractorsModule module,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<CommonRoutingChangedToDB> routingChangedToDBProvider,
      Provider<RoutingChangedHandler> routingChangedHandlerProvider,
      Provider<PutChatEventInteractor> putChatEventInteractorProvider) {
    return new InteractorsModule_ProvideCommonRoutingChangedHandlerFactory(
        module,
        messagesDaoProvider,
        routingChangedToDBProvider,
        routingChangedHandlerProvider,
        putChatEventInteractorProvider);
  }

  /**
   * Callers that already hold all four dependencies get the same null check without going through
   * providers.
   */
  public static CommonRoutingChangedHandler provideCommonRoutingChangedHandler(
      InteractorsModule instance,
      MessagesDao messagesDao,
      CommonRoutingChangedToDB routingChangedToDB,
      RoutingChangedHandler routingChangedHandler,
      PutChatEventInteractor putChatEventInteractor) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCommonRoutingChangedHandler(
            messagesDao, routingChangedToDB, routingChangedHandler, putChatEventInteractor));
  }
}
