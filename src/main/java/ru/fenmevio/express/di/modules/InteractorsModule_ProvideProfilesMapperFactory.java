/*
 * Produces a ProfilesMapper from an Android Context, a UserStateProvider, a MembersTypeInteractor
 * and a SettingsInteractor through InteractorsModule.provideProfilesMapper. Each get() fetches the
 * four values from their Providers, in that order, and null-checks the module result before
 * returning it. The mapper made here is the type that
 * InteractorsModule_ProvideProfilesInteractorFactory takes in.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor;
import ru.fenmevio.express.domain.mappers.ProfilesMapper;
import ru.fenmevio.express.domain_settings.interactor.settings_v2.SettingsInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideProfilesMapperFactory implements Factory<ProfilesMapper> {
  public final InteractorsModule module;

  public final Provider<Context> contextProvider;

  /**
   * This is a Provider of UserStateProvider. The field name drops the second Provider suffix, so
   * get() on it returns the UserStateProvider itself.
   */
  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<MembersTypeInteractor> membersTypeInteractorProvider;

  public final Provider<SettingsInteractor> settingsInteractorProvider;

  /**
   * Only stores the module and the Providers, and leaves all resolution to get().
   */
  public InteractorsModule_ProvideProfilesMapperFactory(InteractorsModule module,
      Provider<Context> contextProvider, Provider<UserStateProvider> userStateProvider,
      Provider<MembersTypeInteractor> membersTypeInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userStateProvider = userStateProvider;
    this.membersTypeInteractorProvider = membersTypeInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public ProfilesMapper get() {
    // contextProvider.get() runs first. If any of the four resolutions fails, the module method is
    // not reached.
    return provideProfilesMapper(module, contextProvider.get(), userStateProvider.get(), membersTypeInteractorProvider.get(), settingsInteractorProvider.get());
  }

  public static InteractorsModule_ProvideProfilesMapperFactory create(InteractorsModule module,
      Provider<Context> contextProvider, Provider<UserStateProvider> userStateProvider,
      Provider<MembersTypeInteractor> membersTypeInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    // Plain delegation to the constructor.
    return new InteractorsModule_ProvideProfilesMapperFactory(module, contextProvider, userStateProvider, membersTypeInteractorProvider, settingsInteractorProvider);
  }

  /**
   * Bypasses the Providers and calls the module directly, throwing NullPointerException if it
   * returns null.
   */
  public static ProfilesMapper provideProfilesMapper(InteractorsModule instance, Context context,
      UserStateProvider userStateProvider, MembersTypeInteractor membersTypeInteractor,
      SettingsInteractor settingsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfilesMapper(context, userStateProvider, membersTypeInteractor, settingsInteractor));
  }
}
