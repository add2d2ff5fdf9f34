/*
 * Builds a SipSyncingViewModel by passing a SipController from a provider to
 * SipSyncingModule.provideSipSyncingPresenter. get() resolves the controller and delegates to the
 * static method, which rejects a null result. The class caches nothing itself; the fragment scope
 * recorded in the metadata takes effect only because the component wraps this factory in
 * DoubleCheck.
 */
package ru.fenmevio.express.ui.screens.sip.syncing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.voex.sip.SipController;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SipSyncingModule_ProvideSipSyncingPresenterFactory implements Factory<SipSyncingViewModel> {
  public final SipSyncingModule module;

  public final Provider<SipController> controllerProvider;

  public SipSyncingModule_ProvideSipSyncingPresenterFactory(SipSyncingModule module,
      Provider<SipController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SipSyncingViewModel get() {
    // A fresh controller lookup and module call happen on every get().
    return provideSipSyncingPresenter(module, controllerProvider.get());
  }

  public static SipSyncingModule_ProvideSipSyncingPresenterFactory create(SipSyncingModule module,
      Provider<SipController> controllerProvider) {
    return new SipSyncingModule_ProvideSipSyncingPresenterFactory(module, controllerProvider);
  }

  public static SipSyncingViewModel provideSipSyncingPresenter(SipSyncingModule instance,
      SipController controller) {
    // A null return from the module method throws NullPointerException here instead of reaching
    // the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideSipSyncingPresenter(controller));
  }
}
