/*
 * Supplies a PinChatInteractor by resolving a PhoenixEventSender and a ChatsDao from their
 * providers and passing both to the module's providePinChatInteractor, rejecting a null result.
 * The providers are stored at construction and only resolved in get(), sender first, then the DAO.
 * This factory does not apply the singleton scope noted on the class, so each get() calls the
 * module method again.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.chat_list.PinChatInteractor;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvidePinChatInteractorFactory implements Factory<PinChatInteractor> {
  public final InteractorsModule module;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public InteractorsModule_ProvidePinChatInteractorFactory(InteractorsModule module,
      Provider<PhoenixEventSender> phoenixEventSenderProvider, Provider<ChatsDao> chatsDaoProvider) {
    this.module = module;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.chatsDaoProvider = chatsDaoProvider;
  }

  @Override
  public PinChatInteractor get() {
    return providePinChatInteractor(module, phoenixEventSenderProvider.get(), chatsDaoProvider.get());
  }

  public static InteractorsModule_ProvidePinChatInteractorFactory create(InteractorsModule module,
      Provider<PhoenixEventSender> phoenixEventSenderProvider, Provider<ChatsDao> chatsDaoProvider) {
    return new InteractorsModule_ProvidePinChatInteractorFactory(module, phoenixEventSenderProvider, chatsDaoProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module method returns
   * null, instead of letting null flow to injection sites.
   */
  public static PinChatInteractor providePinChatInteractor(InteractorsModule module,
      PhoenixEventSender phoenixEventSender, ChatsDao chatsDao) {
    return Preconditions.checkNotNullFromProvides(module.providePinChatInteractor(phoenixEventSender, chatsDao));
  }
}
