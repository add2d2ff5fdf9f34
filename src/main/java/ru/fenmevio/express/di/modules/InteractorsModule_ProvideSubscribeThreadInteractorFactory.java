/*
 * Creates a SubscribeThreadInteractor from a PhoenixEventSender and a ChatsDao through
 * InteractorsModule.provideSubscribeThreadInteractor. The module and both providers are captured
 * when the factory is built. Each get() resolves the providers and routes the call through the
 * static helper with its non-null check.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.threads.SubscribeThreadInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideSubscribeThreadInteractorFactory implements Factory<SubscribeThreadInteractor> {
  public final InteractorsModule module;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public InteractorsModule_ProvideSubscribeThreadInteractorFactory(InteractorsModule module,
      Provider<PhoenixEventSender> phoenixEventSenderProvider, Provider<ChatsDao> chatsDaoProvider) {
    this.module = module;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.chatsDaoProvider = chatsDaoProvider;
  }

  @Override
  public SubscribeThreadInteractor get() {
    // The event sender is resolved before the chats DAO, so if the sender's provider throws, the
    // DAO provider is never called.
    return provideSubscribeThreadInteractor(module, phoenixEventSenderProvider.get(), chatsDaoProvider.get());
  }

  public static InteractorsModule_ProvideSubscribeThreadInteractorFactory create(InteractorsModule module,
      Provider<PhoenixEventSender> phoenixEventSenderProvider, Provider<ChatsDao> chatsDaoProvider) {
    // Same as the constructor, with the sender provider first and the chats DAO provider second.
    return new InteractorsModule_ProvideSubscribeThreadInteractorFactory(module, phoenixEventSenderProvider, chatsDaoProvider);
  }

  public static SubscribeThreadInteractor provideSubscribeThreadInteractor(InteractorsModule instance,
      PhoenixEventSender phoenixEventSender, ChatsDao chatsDao) {
    // A null return from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscribeThreadInteractor(phoenixEventSender, chatsDao));
  }
}
