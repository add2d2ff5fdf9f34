/*
 * Supplies the ConnectionTypeInteractor binding through
 * InteractorsModule.getConnTypeByChatIdInteractor, giving it a GetChatInteractor, a ChatsDao and a
 * UserStateProvider fetched from providers. The factory's type argument and the module method name
 * differ. The binding is registered for ConnectionTypeInteractor, while the method that builds it
 * is getConnTypeByChatIdInteractor.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.chat.ConnectionTypeInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_GetConnTypeByChatIdInteractorFactory implements Factory<ConnectionTypeInteractor> {
  public final InteractorsModule module;

  public final Provider<GetChatInteractor> getChatInteractorProvider;

  public final Provider<ChatsDao> chatsDaoProvider;

  public final Provider<UserStateProvider> userStateProvider;

  /**
   * Keeps the references unchecked, and resolution waits for get().
   */
  public InteractorsModule_GetConnTypeByChatIdInteractorFactory(InteractorsModule module,
      Provider<GetChatInteractor> getChatInteractorProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<UserStateProvider> userStateProvider) {
    this.module = module;
    this.getChatInteractorProvider = getChatInteractorProvider;
    this.chatsDaoProvider = chatsDaoProvider;
    this.userStateProvider = userStateProvider;
  }

  @Override
  public ConnectionTypeInteractor get() {
    // Resolves the three providers in order on each call. The module method is reached only if all
    // of them succeed.
    return getConnTypeByChatIdInteractor(module, getChatInteractorProvider.get(), chatsDaoProvider.get(), userStateProvider.get());
  }

  public static InteractorsModule_GetConnTypeByChatIdInteractorFactory create(
      InteractorsModule module, Provider<GetChatInteractor> getChatInteractorProvider,
      Provider<ChatsDao> chatsDaoProvider, Provider<UserStateProvider> userStateProvider) {
    return new InteractorsModule_GetConnTypeByChatIdInteractorFactory(module, getChatInteractorProvider, chatsDaoProvider, userStateProvider);
  }

  /**
   * Static form for callers that already have resolved dependencies. A null result from the module
   * is turned into a NullPointerException.
   */
  public static ConnectionTypeInteractor getConnTypeByChatIdInteractor(InteractorsModule instance,
      GetChatInteractor getChatInteractor, ChatsDao chatsDao, UserStateProvider userStateProvider) {
    return Preconditions.checkNotNullFromProvides(instance.getConnTypeByChatIdInteractor(getChatInteractor, chatsDao, userStateProvider));
  }
}
