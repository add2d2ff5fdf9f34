/*
 * Supplies PhoneEntryToVOMapper, the binding with the most inputs in this document: context, user
 * state, profiles and presences interactors, a profiles mapper, phone number utilities, a
 * members-type interactor and build configuration. get resolves all eight providers, and the
 * static helper passes them with the module to InteractorsModule.providePhoneEntryToVOMapper,
 * rejecting a null result. Each get call repeats the whole resolution, so the cost of building a
 * mapper grows with whatever those providers do.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor;
import ru.fenmevio.express.domain.mappers.PhoneEntryToVOMapper;
import ru.fenmevio.express.domain.mappers.ProfilesMapper;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * The scope is declared singleton in metadata, but this class calls the module method again on
 * each get.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvidePhoneEntryToVOMapperFactory implements Factory<PhoneEntryToVOMapper> {
  public final InteractorsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<PresencesInteractor> presencesInteractorProvider;

  public final Provider<ProfilesMapper> profilesMapperProvider;

  public final Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

  public final Provider<MembersTypeInteractor> membersTypeInteractorProvider;

  /**
   * The name matches the dependency type BuildConfigProvider rather than following the other
   * fields' pattern; the field is still a Provider wrapping that type.
   */
  public final Provider<BuildConfigProvider> buildConfigProvider;

  /**
   * All eight providers must be supplied; none is checked for null until get runs.
   */
  public InteractorsModule_ProvidePhoneEntryToVOMapperFactory(InteractorsModule module,
      Provider<Context> contextProvider, Provider<UserStateProvider> userStateProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<PresencesInteractor> presencesInteractorProvider,
      Provider<ProfilesMapper> profilesMapperProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
      Provider<MembersTypeInteractor> membersTypeInteractorProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userStateProvider = userStateProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.presencesInteractorProvider = presencesInteractorProvider;
    this.profilesMapperProvider = profilesMapperProvider;
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
    this.membersTypeInteractorProvider = membersTypeInteractorProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public PhoneEntryToVOMapper get() {
    // Eight providers resolve in argument order, context first and build configuration last; a
    // failure in any one leaves the module uncalled.
    return providePhoneEntryToVOMapper(module, contextProvider.get(), userStateProvider.get(), profilesInteractorProvider.get(), presencesInteractorProvider.get(), profilesMapperProvider.get(), phoneNumberUtilsProvider.get(), membersTypeInteractorProvider.get(), buildConfigProvider.get());
  }

  public static InteractorsModule_ProvidePhoneEntryToVOMapperFactory create(
      InteractorsModule module, Provider<Context> contextProvider,
      Provider<UserStateProvider> userStateProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<PresencesInteractor> presencesInteractorProvider,
      Provider<ProfilesMapper> profilesMapperProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
      Provider<MembersTypeInteractor> membersTypeInteractorProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new InteractorsModule_ProvidePhoneEntryToVOMapperFactory(module, contextProvider, userStateProvider, profilesInteractorProvider, presencesInteractorProvider, profilesMapperProvider, phoneNumberUtilsProvider, membersTypeInteractorProvider, buildConfigProvider);
  }

  /**
   * The parameter buildConfigProvider here is a resolved BuildConfigProvider instance, not a
   * Provider, unlike the field of the same name.
   */
  public static PhoneEntryToVOMapper providePhoneEntryToVOMapper(InteractorsModule instance,
      Context context, UserStateProvider userStateProvider,
      ProfilesInteractor profilesInteractor, PresencesInteractor presencesInteractor,
      ProfilesMapper profilesMapper, PhoneNumberUtils phoneNumberUtils,
      MembersTypeInteractor membersTypeInteractor, BuildConfigProvider buildConfigProvider) {
    // A null mapper from the module is turned into a NullPointerException before it can spread.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneEntryToVOMapper(context, userStateProvider, profilesInteractor, presencesInteractor, profilesMapper, phoneNumberUtils, membersTypeInteractor, buildConfigProvider));
  }
}
