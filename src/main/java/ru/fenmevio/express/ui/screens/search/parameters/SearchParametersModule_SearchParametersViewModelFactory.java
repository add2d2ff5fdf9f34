/*
 * Produces a SearchParametersViewModel by reading four providers and handing their values to
 * SearchParametersModule.searchParametersViewModel. get() reads each provider and builds a new
 * view model on every call. Reuse comes only from the DoubleCheck wrapper that
 * DaggerSearchParametersComponent puts around this factory. ScopeMetadata records FragmentScope
 * for this binding. The static searchParametersViewModel performs the same construction for
 * callers that already hold the four values.
 */
package ru.fenmevio.express.ui.screens.search.parameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.interactors.chat.GetNameAvatarInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.search.SearchEventsInteractor;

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
public final class SearchParametersModule_SearchParametersViewModelFactory implements Factory<SearchParametersViewModel> {
  public final SearchParametersModule module;

  public final Provider<SearchEventsInteractor> searchEventsInteractorProvider;

  public final Provider<GetNameAvatarInteractor> getNameAvatarInteractorProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  // Supplies the ChatsDao that reaches the module as its fourth argument, named chatsDaoProxy
  // there.
  public final Provider<ChatsDao> chatsDaoProxyProvider;

  public SearchParametersModule_SearchParametersViewModelFactory(SearchParametersModule module,
      Provider<SearchEventsInteractor> searchEventsInteractorProvider,
      Provider<GetNameAvatarInteractor> getNameAvatarInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<ChatsDao> chatsDaoProxyProvider) {
    this.module = module;
    this.searchEventsInteractorProvider = searchEventsInteractorProvider;
    this.getNameAvatarInteractorProvider = getNameAvatarInteractorProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.chatsDaoProxyProvider = chatsDaoProxyProvider;
  }

  @Override
  public SearchParametersViewModel get() {
    // Providers are read in argument order, each exactly once per call. A failure in any of them
    // stops construction before the module method runs.
    return searchParametersViewModel(module, searchEventsInteractorProvider.get(), getNameAvatarInteractorProvider.get(), profilesInteractorProvider.get(), chatsDaoProxyProvider.get());
  }

  public static SearchParametersModule_SearchParametersViewModelFactory create(
      SearchParametersModule module,
      Provider<SearchEventsInteractor> searchEventsInteractorProvider,
      Provider<GetNameAvatarInteractor> getNameAvatarInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<ChatsDao> chatsDaoProxyProvider) {
    return new SearchParametersModule_SearchParametersViewModelFactory(module, searchEventsInteractorProvider, getNameAvatarInteractorProvider, profilesInteractorProvider, chatsDaoProxyProvider);
  }

  // Throws NullPointerException if the module method returns null, so a null view model never
  // reaches a fragment.
  public static SearchParametersViewModel searchParametersViewModel(SearchParametersModule instance,
      SearchEventsInteractor searchEventsInteractor,
      GetNameAvatarInteractor getNameAvatarInteractor, ProfilesInteractor profilesInteractor,
      ChatsDao chatsDaoProxy) {
    return Preconditions.checkNotNullFromProvides(instance.searchParametersViewModel(searchEventsInteractor, getNameAvatarInteractor, profilesInteractor, chatsDaoProxy));
  }
}
