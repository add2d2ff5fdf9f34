/*
 * Supplies a PinMessageInteractor built by the InteractorsModule's providePinMessageInteractor
 * from six collaborators: the chats and pinned-message DAOs, a profiles interactor, an event-body
 * interactor, a PhoenixEventSender and the user-state provider. The constructor and create only
 * store the providers, so nothing resolves until get(). get() asks the providers in declaration
 * order and goes through the static method, which rejects a null module result. Every get() calls
 * the module method again; whatever wraps this factory has to apply the singleton scope recorded
 * on the class.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.data.database.dao.PinMessagesDao;
import ru.fenmevio.express.domain.interactors.event.EventBodyInteractor;
import ru.fenmevio.express.domain.interactors.message.PinMessageInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.services.phoenix_client.PhoenixEventSender;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvidePinMessageInteractorFactory implements Factory<PinMessageInteractor> {
  /**
   * Needed because the provides method belongs to the module instance rather than being static.
   */
  public final InteractorsModule module;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<PinMessagesDao> pinMessagesDaoProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<EventBodyInteractor> eventBodyInteractorProvider;

  public final Provider<PhoenixEventSender> phoenixEventSenderProvider;

  /**
   * A Provider of UserStateProvider. Like the other provider fields it is not null-checked, so a
   * missing one fails only when get() runs.
   */
  public final Provider<UserStateProvider> userStateProviderProvider;

  public InteractorsModule_ProvidePinMessageInteractorFactory(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider, Provider<PinMessagesDao> pinMessagesDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<EventBodyInteractor> eventBodyInteractorProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<UserStateProvider> userStateProviderProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
    this.pinMessagesDaoProvider = pinMessagesDaoProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.eventBodyInteractorProvider = eventBodyInteractorProvider;
    this.phoenixEventSenderProvider = phoenixEventSenderProvider;
    this.userStateProviderProvider = userStateProviderProvider;
  }

  /**
   * chatsDao is resolved first and userStateProvider last; an exception from any provider ends
   * get() before the module method is called.
   */
  @Override
  public PinMessageInteractor get() {
    return providePinMessageInteractor(module, chatsDaoProvider.get(), pinMessagesDaoProvider.get(), profilesInteractorProvider.get(), eventBodyInteractorProvider.get(), phoenixEventSenderProvider.get(), userStateProviderProvider.get());
  }

  public static InteractorsModule_ProvidePinMessageInteractorFactory create(InteractorsModule module,
      Provider<ChatsDao> chatsDaoProvider, Provider<PinMessagesDao> pinMessagesDaoProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<EventBodyInteractor> eventBodyInteractorProvider,
      Provider<PhoenixEventSender> phoenixEventSenderProvider,
      Provider<UserStateProvider> userStateProviderProvider) {
    return new InteractorsModule_ProvidePinMessageInteractorFactory(module, chatsDaoProvider, pinMessagesDaoProvider, profilesInteractorProvider, eventBodyInteractorProvider, phoenixEventSenderProvider, userStateProviderProvider);
  }

  /**
   * Lets callers with the six instances in hand bypass the providers while keeping the same null
   * check on the module's result.
   */
  public static PinMessageInteractor providePinMessageInteractor(InteractorsModule module,
      ChatsDao chatsDao, PinMessagesDao pinMessagesDao,
      ProfilesInteractor profilesInteractor, EventBodyInteractor eventBodyInteractor,
      PhoenixEventSender phoenixEventSender, UserStateProvider userStateProvider) {
    return Preconditions.checkNotNullFromProvides(module.providePinMessageInteractor(chatsDao, pinMessagesDao, profilesInteractor, eventBodyInteractor, phoenixEventSender, userStateProvider));
  }
}
