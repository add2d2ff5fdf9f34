/*
 * Builds a CreateConferenceViewModel by taking one instance from each of five providers and
 * passing them, with the module, to CreateConfDialogModule.createConfDialogViewModel. get() is the
 * per-call path. The static create method lets the component wire the factory, and
 * createConfDialogViewModel calls the module method directly. The factory keeps no result, so
 * every get() asks each provider again and runs the module method again.
 * DaggerCreateConfDialogComponent wraps it in DoubleCheck, so one component yields one view model.
 */
package ru.fenmevio.express.ui.screens.create_conf;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.chat.JoinDeepLinkInteractor;
import ru.fenmevio.express.domain.interactors.conferences.CreateConferenceInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateConfDialogModule_CreateConfDialogViewModelFactory implements Factory<CreateConferenceViewModel> {
  // The module whose method does the actual construction. The reference is kept, so any state the
  // module holds is read at each get().
  public final CreateConfDialogModule module;

  // Each of the five providers is asked once per get() and nothing is cached here, so whether
  // instances are shared depends on the providers passed in. In the component shown, they read
  // straight from FeatureCreateConfereceDeps.
  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<CreateConferenceInteractor> createConferenceInteractorProvider;

  public final Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<UserStateManager> userStateManagerProvider;

  public CreateConfDialogModule_CreateConfDialogViewModelFactory(CreateConfDialogModule module,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<CreateConferenceInteractor> createConferenceInteractorProvider,
      Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserStateManager> userStateManagerProvider) {
    this.module = module;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.createConferenceInteractorProvider = createConferenceInteractorProvider;
    this.joinDeepLinkInteractorProvider = joinDeepLinkInteractorProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.userStateManagerProvider = userStateManagerProvider;
  }

  @Override
  public CreateConferenceViewModel get() {
    // Providers are resolved left to right in the order of the module method's parameters. A
    // provider that throws stops construction before the module is called.
    return createConfDialogViewModel(module, profilesInteractorProvider.get(), createConferenceInteractorProvider.get(), joinDeepLinkInteractorProvider.get(), userStateProviderProvider.get(), userStateManagerProvider.get());
  }

  // Does no null checks, so a null provider only fails later, at the first get().
  public static CreateConfDialogModule_CreateConfDialogViewModelFactory create(
      CreateConfDialogModule module, Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<CreateConferenceInteractor> createConferenceInteractorProvider,
      Provider<JoinDeepLinkInteractor> joinDeepLinkInteractorProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<UserStateManager> userStateManagerProvider) {
    return new CreateConfDialogModule_CreateConfDialogViewModelFactory(module, profilesInteractorProvider, createConferenceInteractorProvider, joinDeepLinkInteractorProvider, userStateProviderProvider, userStateManagerProvider);
  }

  public static CreateConferenceViewModel createConfDialogViewModel(
      CreateConfDialogModule instance, ProfilesInteractor profilesInteractor,
      CreateConferenceInteractor createConferenceInteractor,
      JoinDeepLinkInteractor joinDeepLinkInteractor, UserStateProvider userStateProvider,
      UserStateManager userStateManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null view model surfaces here rather than later inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.createConfDialogViewModel(profilesInteractor, createConferenceInteractor, joinDeepLinkInteractor, userStateProvider, userStateManager));
  }
}
