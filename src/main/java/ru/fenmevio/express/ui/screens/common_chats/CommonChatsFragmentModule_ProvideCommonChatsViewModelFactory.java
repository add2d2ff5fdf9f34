/*
 * Creates CommonChatsViewModel objects through the module's provideCommonChatsViewModel, using a
 * GetChatVoInteractor obtained from its provider. create() pairs the module with that provider.
 * get() resolves the interactor on each call and then delegates to the static provider method.
 * Without caching by the caller, each get() yields a separate view model.
 */
package ru.fenmevio.express.ui.screens.common_chats;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonChatsFragmentModule_ProvideCommonChatsViewModelFactory implements Factory<CommonChatsViewModel> {
  public final CommonChatsFragmentModule module;

  public final Provider<GetChatVoInteractor> getChatVoInteractorProvider;

  public CommonChatsFragmentModule_ProvideCommonChatsViewModelFactory(
      CommonChatsFragmentModule module, Provider<GetChatVoInteractor> getChatVoInteractorProvider) {
    this.module = module;
    this.getChatVoInteractorProvider = getChatVoInteractorProvider;
  }

  @Override
  public CommonChatsViewModel get() {
    return provideCommonChatsViewModel(module, getChatVoInteractorProvider.get());
  }

  public static CommonChatsFragmentModule_ProvideCommonChatsViewModelFactory create(
      CommonChatsFragmentModule module,
      Provider<GetChatVoInteractor> getChatVoInteractorProvider) {
    return new CommonChatsFragmentModule_ProvideCommonChatsViewModelFactory(module, getChatVoInteractorProvider);
  }

  public static CommonChatsViewModel provideCommonChatsViewModel(
      CommonChatsFragmentModule instance, GetChatVoInteractor getChatVoInteractor) {
    // A null return from the module is not allowed: checkNotNullFromProvides throws
    // NullPointerException instead of handing null to the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonChatsViewModel(getChatVoInteractor));
  }
}
