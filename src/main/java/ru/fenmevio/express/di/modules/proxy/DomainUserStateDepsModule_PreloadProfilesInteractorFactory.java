package ru.fenmevio.express.di.modules.proxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain_user_state.domain.PreloadProfilesInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainUserStateDepsModule_PreloadProfilesInteractorFactory implements Factory<PreloadProfilesInteractor> {
  public final DomainUserStateDepsModule module;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public DomainUserStateDepsModule_PreloadProfilesInteractorFactory(
      DomainUserStateDepsModule module,
      Provider<ProfilesInteractor> profilesInteractorProvider) {
    this.module = module;
    this.profilesInteractorProvider = profilesInteractorProvider;
  }

  @Override
  public PreloadProfilesInteractor get() {
    // The ProfilesInteractor is fetched only now, on each get(), and not when the factory is
    // created.
    return preloadProfilesInteractor(module, profilesInteractorProvider.get());
  }

  public static DomainUserStateDepsModule_PreloadProfilesInteractorFactory create(
      DomainUserStateDepsModule module,
      Provider<ProfilesInteractor> profilesInteractorProvider) {
    return new DomainUserStateDepsModule_PreloadProfilesInteractorFactory(module, profilesInteractorProvider);
  }

  public static PreloadProfilesInteractor preloadProfilesInteractor(
      DomainUserStateDepsModule instance, ProfilesInteractor profilesInteractor) {
    // A null from the module becomes a NullPointerException before it can reach the caller.
    return Preconditions.checkNotNullFromProvides(instance.preloadProfilesInteractor(profilesInteractor));
  }
}
