/*
 * Produces a DialpadViewModel by calling DialpadModule.dialpadViewModel with six dependencies
 * taken from providers. The instance method get pulls a fresh value from each provider on every
 * call and caches nothing itself. The dialpad component gets reuse by wrapping this factory in
 * DoubleCheck, which matches the FragmentScope recorded on the class. The static dialpadViewModel
 * method is the single place where the module method is called and its result is checked for null.
 */
package ru.fenmevio.express.ui.screens.dialpad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.UserTokenProvider;

/**
 * The scope annotation is metadata only. This class builds a new view model on every get, and
 * caching is left to whoever wraps it.
 */
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DialpadModule_DialpadViewModelFactory implements Factory<DialpadViewModel> {
  // The module instance is held directly rather than through a Provider, because its method is
  // called on every get.
  private final DialpadModule module;

  private final Provider<ChatsDao> chatsDaoProvider;

  private final Provider<ChatMembersDao> chatMembersDaoProvider;

  private final Provider<UserStateProvider> userStateProvider;

  private final Provider<ProfilesInteractor> profilesInteractorProvider;

  private final Provider<ApiProvider> apiProvider;

  private final Provider<UserTokenProvider> userTokenProvider;

  // The providers are stored without being called or checked. Nothing is resolved until get runs.
  public DialpadModule_DialpadViewModelFactory(DialpadModule module,
      Provider<ChatsDao> chatsDaoProvider, Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider, Provider<ApiProvider> apiProvider,
      Provider<UserTokenProvider> userTokenProvider) {
    this.module = module;
    this.chatsDaoProvider = chatsDaoProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
    this.userStateProvider = userStateProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.apiProvider = apiProvider;
    this.userTokenProvider = userTokenProvider;
  }

  // The arguments are fetched left to right in parameter order. If one provider throws, the later
  // ones are not called and no view model is created.
  @Override
  public DialpadViewModel get() {
    return dialpadViewModel(module, chatsDaoProvider.get(), chatMembersDaoProvider.get(), userStateProvider.get(), profilesInteractorProvider.get(), apiProvider.get(), userTokenProvider.get());
  }

  public static DialpadModule_DialpadViewModelFactory create(DialpadModule module,
      Provider<ChatsDao> chatsDaoProvider, Provider<ChatMembersDao> chatMembersDaoProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider, Provider<ApiProvider> apiProvider,
      Provider<UserTokenProvider> userTokenProvider) {
    return new DialpadModule_DialpadViewModelFactory(module, chatsDaoProvider, chatMembersDaoProvider, userStateProvider, profilesInteractorProvider, apiProvider, userTokenProvider);
  }

  // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
  // callers of this method or of get never receive a null view model.
  public static DialpadViewModel dialpadViewModel(DialpadModule instance, ChatsDao chatsDao,
      ChatMembersDao chatMembersDao, UserStateProvider userStateProvider,
      ProfilesInteractor profilesInteractor, ApiProvider apiProvider,
      UserTokenProvider userTokenProvider) {
    return Preconditions.checkNotNullFromProvides(instance.dialpadViewModel(chatsDao, chatMembersDao, userStateProvider, profilesInteractor, apiProvider, userTokenProvider));
  }
}
