/*
 * Creates a debug chats presenter from four inputs: a chat members DAO, a chat-view-object
 * interactor, a user-state provider and a share-log interactor. get() resolves all four from their
 * providers on every call and passes them to the module's provider method. It keeps no instance,
 * so reuse depends on the caller, such as the component's DoubleCheck wrapper. The scope metadata
 * names the fragment scope of the module method.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.chats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class DebugChatsModule_ProvideDebugChatsPresenterFactory implements Factory<DebugChatsPresenter> {
  /**
   * The module whose provider method does the actual construction.
   */
  public final DebugChatsModule module;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public final Provider<GetChatVoInteractor> getChatVoInteractorProvider;

  /**
   * Despite its name, this field is a Provider that yields UserStateProvider instances.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<ShareLogInteractor> shareLogInteractorProvider;

  public DebugChatsModule_ProvideDebugChatsPresenterFactory(DebugChatsModule module,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<GetChatVoInteractor> getChatVoInteractorProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<ShareLogInteractor> shareLogInteractorProvider) {
    this.module = module;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.getChatVoInteractorProvider = getChatVoInteractorProvider;
    this.userStateProvider = userStateProvider;
    this.shareLogInteractorProvider = shareLogInteractorProvider;
  }

  @Override
  public DebugChatsPresenter get() {
    // Arguments are resolved left to right, in the order DAO, view-object interactor, user state
    // and then share-log interactor. An exception in an early lookup skips the later ones.
    return provideDebugChatsPresenter(module, chatMembersDaoProvider.get(), getChatVoInteractorProvider.get(), userStateProvider.get(), shareLogInteractorProvider.get());
  }

  public static DebugChatsModule_ProvideDebugChatsPresenterFactory create(DebugChatsModule module,
      Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<GetChatVoInteractor> getChatVoInteractorProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<ShareLogInteractor> shareLogInteractorProvider) {
    // Only stores the providers, and none of them is called until get().
    return new DebugChatsModule_ProvideDebugChatsPresenterFactory(module, chatMembersDaoProvider, getChatVoInteractorProvider, userStateProvider, shareLogInteractorProvider);
  }

  public static DebugChatsPresenter provideDebugChatsPresenter(DebugChatsModule instance,
      ChatMembersDao chatMembersDao, GetChatVoInteractor getChatVoInteractor,
      UserStateProvider userStateProvider, ShareLogInteractor shareLogInteractor) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugChatsPresenter(chatMembersDao, getChatVoInteractor, userStateProvider, shareLogInteractor));
  }
}
