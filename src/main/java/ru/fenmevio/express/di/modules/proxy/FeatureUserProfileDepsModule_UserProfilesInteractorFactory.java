/*
 * Gives Dagger a UserProfilesInteractor built from the phonebook ProfilesInteractor by
 * FeatureUserProfileDepsModule.userProfilesInteractor. Each get() fetches a ProfilesInteractor
 * from the stored provider and forwards it with the module to the static helper, which calls the
 * module and refuses a null result.
 */
package ru.fenmevio.express.di.modules.proxy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.feature_user_profile.domain.UserProfilesInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureUserProfileDepsModule_UserProfilesInteractorFactory implements Factory<UserProfilesInteractor> {
  public final FeatureUserProfileDepsModule module;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public FeatureUserProfileDepsModule_UserProfilesInteractorFactory(
      FeatureUserProfileDepsModule module,
      Provider<ProfilesInteractor> profilesInteractorProvider) {
    this.module = module;
    this.profilesInteractorProvider = profilesInteractorProvider;
  }

  @Override
  public UserProfilesInteractor get() {
    // No caching happens here. Two get() calls mean two provider lookups and two module calls,
    // which may yield distinct objects.
    return userProfilesInteractor(module, profilesInteractorProvider.get());
  }

  public static FeatureUserProfileDepsModule_UserProfilesInteractorFactory create(
      FeatureUserProfileDepsModule module,
      Provider<ProfilesInteractor> profilesInteractorProvider) {
    // Only stores its arguments. Callers must pass a non-null module, because get() dereferences
    // it through the helper.
    return new FeatureUserProfileDepsModule_UserProfilesInteractorFactory(module, profilesInteractorProvider);
  }

  public static UserProfilesInteractor userProfilesInteractor(
      FeatureUserProfileDepsModule instance, ProfilesInteractor profilesInteractor) {
    // A null from the module ends here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.userProfilesInteractor(profilesInteractor));
  }
}
