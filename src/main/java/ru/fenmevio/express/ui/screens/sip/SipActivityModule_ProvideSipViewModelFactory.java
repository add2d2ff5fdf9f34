/*
 * Builds a SipViewModel by fetching the SIP controller and the call-state interactor from their
 * providers, handing them to SipActivityModule, and rejecting a null result.
 */
package ru.fenmevio.express.ui.screens.sip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.domain.interactors.voex.sip.SipController;

/**
 * The scope is only metadata here and each get() calls the module again. The single instance per
 * component comes from the DoubleCheck wrapper that DaggerSipActivityComponent puts around this
 * factory.
 */
@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SipActivityModule_ProvideSipViewModelFactory implements Factory<SipViewModel> {
  public final SipActivityModule module;

  public final Provider<SipController> sipControllerProvider;

  public final Provider<UXCallStateInteractor> uxCallStateInteractorProvider;

  public SipActivityModule_ProvideSipViewModelFactory(SipActivityModule module,
      Provider<SipController> sipControllerProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider) {
    this.module = module;
    this.sipControllerProvider = sipControllerProvider;
    this.uxCallStateInteractorProvider = uxCallStateInteractorProvider;
  }

  @Override
  public SipViewModel get() {
    // The controller is resolved before the interactor. If either provider throws, the module is
    // not called.
    return provideSipViewModel(module, sipControllerProvider.get(), uxCallStateInteractorProvider.get());
  }

  public static SipActivityModule_ProvideSipViewModelFactory create(
      SipActivityModule module, Provider<SipController> sipControllerProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider) {
    return new SipActivityModule_ProvideSipViewModelFactory(module, sipControllerProvider, uxCallStateInteractorProvider);
  }

  public static SipViewModel provideSipViewModel(SipActivityModule instance,
      SipController sipController, UXCallStateInteractor uxCallStateInteractor) {
    // Throws NullPointerException if the module returns null, so no null view model leaves this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.provideSipViewModel(sipController, uxCallStateInteractor));
  }
}
