/*
 * Builds the SIP joining screen's view model by passing a SipController and a ProfilesInteractor
 * to SipJoiningModule.provideSipPreparingPresenter. get() resolves both providers on each call and
 * delegates to the static method, which turns a null module result into NullPointerException. The
 * class keeps no instance itself; the joining component wraps it in DoubleCheck so that only the
 * first get() reaches the module.
 */
package ru.fenmevio.express.ui.screens.sip.joining;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.voex.sip.SipController;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SipJoiningModule_ProvideSipPreparingPresenterFactory implements Factory<SipJoiningViewModel> {
  public final SipJoiningModule module;

  public final Provider<SipController> sipControllerProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public SipJoiningModule_ProvideSipPreparingPresenterFactory(SipJoiningModule module,
      Provider<SipController> sipControllerProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider) {
    this.module = module;
    this.sipControllerProvider = sipControllerProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
  }

  @Override
  public SipJoiningViewModel get() {
    // Resolves the controller before the profiles interactor on every call, so repeated calls
    // without an outer cache query both providers and the module each time.
    return provideSipPreparingPresenter(module, sipControllerProvider.get(), profilesInteractorProvider.get());
  }

  public static SipJoiningModule_ProvideSipPreparingPresenterFactory create(SipJoiningModule module,
      Provider<SipController> sipControllerProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider) {
    return new SipJoiningModule_ProvideSipPreparingPresenterFactory(module, sipControllerProvider, profilesInteractorProvider);
  }

  // Callable without a factory object. The module method runs first, so its own exceptions
  // propagate as thrown, and only a returned null is converted into NullPointerException.
  public static SipJoiningViewModel provideSipPreparingPresenter(SipJoiningModule instance,
      SipController sipController, ProfilesInteractor profilesInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideSipPreparingPresenter(sipController, profilesInteractor));
  }
}
