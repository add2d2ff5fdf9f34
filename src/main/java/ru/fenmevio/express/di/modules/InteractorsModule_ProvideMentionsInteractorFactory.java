/*
 * Supplies MentionsInteractor instances by resolving a UserStateProvider, a chats DAO and an
 * AppEventSender and passing them to InteractorsModule.provideMentionsInteractor. create builds
 * the factory from the module and the three providers. Each later get resolves the providers in
 * that order, delegates through the static method, and returns a non-null interactor or throws
 * NullPointerException. The factory keeps no cached instance of its own.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.mentions.MentionsInteractor;
import ru.fenmevio.express.domain.interactors.message.AppEventSender;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideMentionsInteractorFactory implements Factory<MentionsInteractor> {
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<AppEventSender> appEventSenderProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency.
   */
  public InteractorsModule_ProvideMentionsInteractorFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProviderProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<AppEventSender> appEventSenderProvider) {
    this.module = module;
    this.userStateProviderProvider = userStateProviderProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.appEventSenderProvider = appEventSenderProvider;
  }

  @Override
  public MentionsInteractor get() {
    // Each call asks all three providers again; whether they return shared objects depends on how
    // those providers were bound.
    return provideMentionsInteractor(module, userStateProviderProvider.get(), chatsDaoProvider.get(), appEventSenderProvider.get());
  }

  public static InteractorsModule_ProvideMentionsInteractorFactory create(InteractorsModule module,
      Provider<UserStateProvider> userStateProviderProvider, Provider<ChatsDao> chatsDaoProvider,
      Provider<AppEventSender> appEventSenderProvider) {
    return new InteractorsModule_ProvideMentionsInteractorFactory(module, userStateProviderProvider, chatsDaoProvider, appEventSenderProvider);
  }

  public static MentionsInteractor provideMentionsInteractor(InteractorsModule instance,
      UserStateProvider userStateProvider, ChatsDao chatsDao, AppEventSender appEventSender) {
    // The null check turns a null from the module into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMentionsInteractor(userStateProvider, chatsDao, appEventSender));
  }
}
