/*
 * Builds a ContactCardVOMapper via InteractorsModule.provideContactToVOMapper from an Android
 * Context plus a PresencesInteractor, a ProfilesInteractor, PhoneNumberUtils and a
 * UserStateProvider. Among the factories here, it is the only one that needs a Context, so a
 * Context provider must be wired in. ProfilesInteractor and UserStateProvider are types that the
 * conference-history factory also takes. get resolves the five providers when it is called, and
 * the static helper takes them already built. A null module result becomes a NullPointerException.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.mappers.ContactCardVOMapper;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideContactToVOMapperFactory
    implements Factory<ContactCardVOMapper> {
  public final InteractorsModule module;

  /**
   * Whatever Context this provider returns is passed straight to the module, so the mapper holds
   * that particular Context.
   */
  public final Provider<Context> contextProvider;

  public final Provider<PresencesInteractor> presencesInteractorProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public InteractorsModule_ProvideContactToVOMapperFactory(
      InteractorsModule module,
      Provider<Context> contextProvider,
      Provider<PresencesInteractor> presencesInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
      Provider<UserStateProvider> userStateProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.presencesInteractorProvider = presencesInteractorProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
    this.userStateProvider = userStateProvider;
  }

  /**
   * The five providers are resolved in order, context first, and the module is called once per
   * get.
   */
  @Override
  public ContactCardVOMapper get() {
    return Preconditions.checkNotNullFromProvides(
        module.provideContactToVOMapper(
            contextProvider.get(),
            presencesInteractorProvider.get(),
            profilesInteractorProvider.get(),
            phoneNumberUtilsProvider.get(),
            userStateProvider.get()));
  }

  public static InteractorsModule_ProvideContactToVOMapperFactory create(
      InteractorsModule module,
      Provider<Context> contextProvider,
      Provider<PresencesInteractor> presencesInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
      Provider<UserStateProvider> userStateProvider) {
    return new InteractorsModule_ProvideContactToVOMapperFactory(
        module,
        contextProvider,
        presencesInteractorProvider,
        profilesInteractorProvider,
        phoneNumberUtilsProvider,
        userStateProvider);
  }

  /**
   * Callers that already hold all five dependencies get the same null check as get.
   */
  public static ContactCardVOMapper provideContactToVOMapper(
      InteractorsModule instance,
      Context context,
      PresencesInteractor presencesInteractor,
      ProfilesInteractor profilesInteractor,
      PhoneNumberUtils phoneNumberUtils,
      UserStateProvider userStateProvider) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideContactToVOMapper(
            context,
            presencesInteractor,
            profilesInteractor,
            phoneNumberUtils,
            userStateProvider));
  }
}
