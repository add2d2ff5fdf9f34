/*
 * Builds the active screen's view model by passing a SipController and a ProfilesInteractor to
 * SipActiveModule.sipActivePresenter. get() resolves both providers and then delegates to the
 * static method, which rejects a null result with NullPointerException. The scope annotation only
 * records the fragment scope; the caching comes from the DoubleCheck wrapper the component adds.
 */
package ru.fenmevio.express.ui.screens.sip.active;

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
public final class SipActiveModule_SipActivePresenterFactory implements Factory<SipActiveViewModel> {
  public final SipActiveModule module;

  public final Provider<SipController> sipControllerProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public SipActiveModule_SipActivePresenterFactory(SipActiveModule module,
      Provider<SipController> sipControllerProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider) {
    this.module = module;
    this.sipControllerProvider = sipControllerProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
  }

  @Override
  public SipActiveViewModel get() {
    // Each call resolves both providers and asks the module again. Without an outer cache, every
    // get() yields whatever object the module returns for that call.
    return sipActivePresenter(module, sipControllerProvider.get(), profilesInteractorProvider.get());
  }

  public static SipActiveModule_SipActivePresenterFactory create(SipActiveModule module,
      Provider<SipController> sipControllerProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider) {
    return new SipActiveModule_SipActivePresenterFactory(module, sipControllerProvider, profilesInteractorProvider);
  }

  // Can be called without a factory instance. The module method runs before the null check, so any
  // exception it throws passes through unchanged.
  public static SipActiveViewModel sipActivePresenter(SipActiveModule instance,
      SipController sipController, ProfilesInteractor profilesInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.sipActivePresenter(sipController, profilesInteractor));
  }
}
