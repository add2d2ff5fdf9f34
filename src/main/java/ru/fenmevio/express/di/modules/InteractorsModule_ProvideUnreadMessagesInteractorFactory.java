/*
 * Supplies an UpdateUnreadCountersInteractor, although the factory and its methods are named after
 * unread messages. It passes a PhoenixEventSenderGateway, ChatsDao, SmartAppDao,
 * RetrofitErrorHelper, UserStateProvider and ExpressDatabase to the module's
 * provideUnreadMessagesInteractor. get() resolves the six providers and goes through the static
 * provideUnreadMessagesInteractor, which rejects a null result. The interactor type produced here
 * is the one the ThreadsEventHandler factory in this package requires.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_network.RetrofitErrorHelper;
import ru.fenmevio.express.data.database.ExpressDatabase;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.SmartAppDao;
import ru.fenmevio.express.domain.interactors.chat.UpdateUnreadCountersInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSenderGateway;

/**
 * The scope is given only as metadata, and each get() reaches the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideUnreadMessagesInteractorFactory implements Factory<UpdateUnreadCountersInteractor> {
  public final InteractorsModule module;

  /**
   * This factory takes the gateway type, whereas the threads factories take PhoenixEventSender,
   * and the two are distinct bindings.
   */
  public final Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<SmartAppDao> smartAppDaoProvider;

  public final Provider<RetrofitErrorHelper> retrofitErrorHelperProvider;

  /**
   * Despite the field's name, this holds a Provider of UserStateProvider, and get() calls it to
   * obtain the instance.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<ExpressDatabase> expressDatabaseProvider;

  public InteractorsModule_ProvideUnreadMessagesInteractorFactory(InteractorsModule module,
      Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<SmartAppDao> smartAppDaoProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<ExpressDatabase> expressDatabaseProvider) {
    this.module = module;
    this.phoenixEventSenderGatewayProvider = phoenixEventSenderGatewayProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.smartAppDaoProvider = smartAppDaoProvider;
    this.retrofitErrorHelperProvider = retrofitErrorHelperProvider;
    this.userStateProvider = userStateProvider;
    this.expressDatabaseProvider = expressDatabaseProvider;
  }

  @Override
  public UpdateUnreadCountersInteractor get() {
    // Providers are resolved in argument order. Any provider that throws prevents the module call
    // and leaves no interactor built.
    return provideUnreadMessagesInteractor(module, phoenixEventSenderGatewayProvider.get(), chatsDaoProvider.get(), smartAppDaoProvider.get(), retrofitErrorHelperProvider.get(), userStateProvider.get(), expressDatabaseProvider.get());
  }

  /**
   * create does no work beyond calling the constructor and keeps the constructor's argument order.
   */
  public static InteractorsModule_ProvideUnreadMessagesInteractorFactory create(
      InteractorsModule module,
      Provider<PhoenixEventSenderGateway> phoenixEventSenderGatewayProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<SmartAppDao> smartAppDaoProvider,
      Provider<RetrofitErrorHelper> retrofitErrorHelperProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<ExpressDatabase> expressDatabaseProvider) {
    return new InteractorsModule_ProvideUnreadMessagesInteractorFactory(module, phoenixEventSenderGatewayProvider, chatsDaoProvider, smartAppDaoProvider, retrofitErrorHelperProvider, userStateProvider, expressDatabaseProvider);
  }

  public static UpdateUnreadCountersInteractor provideUnreadMessagesInteractor(
      InteractorsModule instance, PhoenixEventSenderGateway phoenixEventSenderGateway,
      ChatsDao chatsDao, SmartAppDao smartAppDao, RetrofitErrorHelper retrofitErrorHelper,
      UserStateProvider userStateProvider, ExpressDatabase expressDatabase) {
    // Arguments go to the module positionally, and checkNotNullFromProvides throws if the module
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUnreadMessagesInteractor(phoenixEventSenderGateway, chatsDao, smartAppDao, retrofitErrorHelper, userStateProvider, expressDatabase));
  }
}
