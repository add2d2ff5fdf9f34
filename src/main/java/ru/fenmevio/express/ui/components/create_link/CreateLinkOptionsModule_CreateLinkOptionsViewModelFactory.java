/*
 * Builds a CreateLinkOptionsViewModel by passing a user-state provider, a feature toggle manager,
 * a deep-link join interactor and active-room data to
 * CreateLinkOptionsModule.createLinkOptionsViewModel. The module instance is fixed at
 * construction, while the four dependencies are fetched from their providers anew on each get. The
 * static createLinkOptionsViewModel lets callers that already hold the dependencies bypass the
 * providers. The scope metadata marks the binding as fragment-scoped, but this class does no
 * caching: the component in this document gets single-instance behaviour by wrapping the factory
 * in DoubleCheck.
 */
package ru.fenmevio.express.ui.components.create_link;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.repository.ActiveRoomsData;
import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain_settings.interactor.FeatureToggleManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CreateLinkOptionsModule_CreateLinkOptionsViewModelFactory implements Factory<CreateLinkOptionsViewModel> {
  /**
   * The module is held directly because its method decides how the view model is assembled. The
   * other four inputs stay behind providers until get runs.
   */
  public final CreateLinkOptionsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public final Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider;

  public final Provider<ActiveRoomsData> activeRoomsDataProvider;

  public CreateLinkOptionsModule_CreateLinkOptionsViewModelFactory(CreateLinkOptionsModule module,
      Provider<UserStateProvider> userStateProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
    this.joinDeepLinkInteractorProvider = joinDeepLinkInteractorProvider;
    this.activeRoomsDataProvider = activeRoomsDataProvider;
  }

  /**
   * Nothing is cached here. Two calls to get resolve all four providers twice and call the module
   * method twice.
   */
  @Override
  public CreateLinkOptionsViewModel get() {
    return createLinkOptionsViewModel(module, userStateProvider.get(), featureToggleManagerProvider.get(), joinDeepLinkInteractorProvider.get(), activeRoomsDataProvider.get());
  }

  public static CreateLinkOptionsModule_CreateLinkOptionsViewModelFactory create(
      CreateLinkOptionsModule module, Provider<UserStateProvider> userStateProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider,
      Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider,
      Provider<ActiveRoomsData> activeRoomsDataProvider) {
    return new CreateLinkOptionsModule_CreateLinkOptionsViewModelFactory(module, userStateProvider, featureToggleManagerProvider, joinDeepLinkInteractorProvider, activeRoomsDataProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null, so
   * a null view model never reaches the fragment's field.
   */
  public static CreateLinkOptionsViewModel createLinkOptionsViewModel(
      CreateLinkOptionsModule instance, UserStateProvider userStateProvider,
      FeatureToggleManager featureToggleManager, JoinDeepLinkInteractor joinDeepLinkInteractor,
      ActiveRoomsData activeRoomsData) {
    return Preconditions.checkNotNullFromProvides(instance.createLinkOptionsViewModel(userStateProvider, featureToggleManager, joinDeepLinkInteractor, activeRoomsData));
  }
}
