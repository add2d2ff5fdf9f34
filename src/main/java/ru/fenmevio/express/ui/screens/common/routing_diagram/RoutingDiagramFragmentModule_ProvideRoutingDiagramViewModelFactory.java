/*
 * Supplies RoutingDiagramViewModel instances by calling the module's
 * provideRoutingDiagramViewModel with four dependencies pulled from their providers. The static
 * create method builds the factory from the module and the providers. get() resolves each provider
 * at the moment it is called and delegates to the static provideRoutingDiagramViewModel, which
 * rejects a null result. This factory keeps no instance of its own, so each get() builds a new
 * view model; caching comes from the caller wrapping it, as the routing diagram component does
 * with DoubleCheck.
 */
package ru.fenmevio.express.ui.screens.common.routing_diagram;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.api.ApiProvider;
import ru.fenmevio.express.domain.interactors.chat.GetChatInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoutingDiagramFragmentModule_ProvideRoutingDiagramViewModelFactory implements Factory<RoutingDiagramViewModel> {
  public final RoutingDiagramFragmentModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<GetChatInteractor> getChatInteractorProvider;

  public final Provider<ApiProvider> apiProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public RoutingDiagramFragmentModule_ProvideRoutingDiagramViewModelFactory(
      RoutingDiagramFragmentModule module, Provider<UserStateProvider> userStateProvider,
      Provider<GetChatInteractor> getChatInteractorProvider, Provider<ApiProvider> apiProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.getChatInteractorProvider = getChatInteractorProvider;
    this.apiProvider = apiProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
  }

  @Override
  public RoutingDiagramViewModel get() {
    // The providers are resolved in parameter order every time get() runs, so each call makes four
    // lookups before the module is invoked.
    return provideRoutingDiagramViewModel(module, userStateProvider.get(), getChatInteractorProvider.get(), apiProvider.get(), profilesInteractorProvider.get());
  }

  public static RoutingDiagramFragmentModule_ProvideRoutingDiagramViewModelFactory create(
      RoutingDiagramFragmentModule module, Provider<UserStateProvider> userStateProvider,
      Provider<GetChatInteractor> getChatInteractorProvider, Provider<ApiProvider> apiProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider) {
    return new RoutingDiagramFragmentModule_ProvideRoutingDiagramViewModelFactory(module, userStateProvider, getChatInteractorProvider, apiProvider, profilesInteractorProvider);
  }

  public static RoutingDiagramViewModel provideRoutingDiagramViewModel(
      RoutingDiagramFragmentModule instance, UserStateProvider userStateProvider,
      GetChatInteractor getChatInteractor, ApiProvider apiProvider,
      ProfilesInteractor profilesInteractor) {
    // Can be used without a factory instance. A null from the module's method makes
    // checkNotNullFromProvides throw NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideRoutingDiagramViewModel(userStateProvider, getChatInteractor, apiProvider, profilesInteractor));
  }
}
