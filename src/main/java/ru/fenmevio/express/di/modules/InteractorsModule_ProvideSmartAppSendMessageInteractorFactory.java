/*
 * Supplies a SmartAppSendMessageInteractor that the module builds from five dependencies: the
 * send-message and create-chat interactors, the chats DAO, the user state provider and the
 * profiles interactor. The providers are captured at construction and resolved only inside get(),
 * in that order. The static helper then calls the module and refuses a null result, and no
 * interactor is kept between calls.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.interactors.message.SendMessageInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.smartapp.SmartAppSendMessageInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideSmartAppSendMessageInteractorFactory implements Factory<SmartAppSendMessageInteractor> {
  /**
   * Final reference to the module that owns provideSmartAppSendMessageInteractor; every get() goes
   * through this same object.
   */
  public final InteractorsModule module;

  public final Provider<SendMessageInteractor> sendMessageInteractorProvider;

  public final Provider<CreateChatInteractor> createChatInteractorProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  /**
   * Despite the missing Provider suffix, this field holds a Provider of UserStateProvider and is
   * unwrapped with get() like the others.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  /**
   * The constructor and create take the same arguments in the same order, and both only assign
   * fields without validating them.
   */
  public InteractorsModule_ProvideSmartAppSendMessageInteractorFactory(InteractorsModule module,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<UserStateProvider> userStateProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider) {
    this.module = module;
    this.sendMessageInteractorProvider = sendMessageInteractorProvider;
    this.createChatInteractorProvider = createChatInteractorProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.userStateProvider = userStateProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
  }

  @Override
  public SmartAppSendMessageInteractor get() {
    // Whatever each provider returns at this moment goes straight to the module. Values from an
    // earlier call are not reused, and if any provider throws, the later ones are skipped.
    return provideSmartAppSendMessageInteractor(module, sendMessageInteractorProvider.get(), createChatInteractorProvider.get(), chatsDaoProvider.get(), userStateProvider.get(), profilesInteractorProvider.get());
  }

  public static InteractorsModule_ProvideSmartAppSendMessageInteractorFactory create(
      InteractorsModule module,
      Provider<SendMessageInteractor> sendMessageInteractorProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<UserStateProvider> userStateProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider) {
    return new InteractorsModule_ProvideSmartAppSendMessageInteractorFactory(module, sendMessageInteractorProvider, createChatInteractorProvider, chatsDaoProvider, userStateProvider, profilesInteractorProvider);
  }

  /**
   * Static, so the module method can be reached with values that are already resolved; each
   * parameter maps one to one onto the module call.
   */
  public static SmartAppSendMessageInteractor provideSmartAppSendMessageInteractor(
      InteractorsModule instance, SendMessageInteractor sendMessageInteractor,
      CreateChatInteractor createChatInteractor, ChatsDao chatsDao,
      UserStateProvider userStateProvider, ProfilesInteractor profilesInteractor) {
    // A null from the module raises a NullPointerException here, so callers can rely on a non-null
    // interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideSmartAppSendMessageInteractor(sendMessageInteractor, createChatInteractor, chatsDao, userStateProvider, profilesInteractor));
  }
}
