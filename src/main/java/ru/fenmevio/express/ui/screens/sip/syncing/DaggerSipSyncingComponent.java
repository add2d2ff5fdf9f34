/*
 * Assembles the dependency graph for the SIP syncing screen and fills a SipSyncingFragment's
 * fields from it. A Builder collects a SipSyncingModule and a SubFeatureSipSyncingDeps, both
 * required, and build() hands them to SipSyncingComponentImpl, whose constructor wires the
 * providers once. inject() then copies three shared objects from the deps interface into the
 * fragment's base-class fields and sets its view model from a memoized provider, so every fragment
 * injected through one component instance receives the same SipSyncingViewModel.
 */
package ru.fenmevio.express.ui.screens.sip.syncing;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.voex.sip.SipController;

@DaggerGenerated
public final class DaggerSipSyncingComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public SipSyncingModule sipSyncingModule;

    public SubFeatureSipSyncingDeps subFeatureSipSyncingDeps;

    public Builder subFeatureSipSyncingDeps(SubFeatureSipSyncingDeps deps) {
      // A null argument throws NullPointerException here, so a missing dependency shows up at the
      // setter call rather than later inside build().
      this.subFeatureSipSyncingDeps = Preconditions.checkNotNull(deps);
      return this;
    }

    public Builder sipSyncingModule(SipSyncingModule module) {
      this.sipSyncingModule = Preconditions.checkNotNull(module);
      return this;
    }

    public SipSyncingComponent build() {
      // Both setters must have been called before build(); an unset field makes
      // checkBuilderRequirement throw IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(sipSyncingModule, SipSyncingModule.class);
      Preconditions.checkBuilderRequirement(subFeatureSipSyncingDeps, SubFeatureSipSyncingDeps.class);
      return new SipSyncingComponentImpl(sipSyncingModule, subFeatureSipSyncingDeps);
    }
  }

  public static final class SipSyncingComponentImpl implements SipSyncingComponent {
    public final SubFeatureSipSyncingDeps subFeatureSipSyncingDeps;

    /**
     * This provider is not memoized, so each get() asks the deps interface for the controller
     * again.
     */
    public Provider<SipController> getSipControllerProvider;

    public Provider<SipSyncingViewModel> provideSipSyncingPresenterProvider;

    public SipSyncingComponentImpl(SipSyncingModule sipSyncingModuleParam,
        SubFeatureSipSyncingDeps subFeatureSipSyncingDepsParam) {
      this.subFeatureSipSyncingDeps = subFeatureSipSyncingDepsParam;

      initialize(sipSyncingModuleParam, subFeatureSipSyncingDepsParam);
    }

    private void initialize(final SipSyncingModule sipSyncingModuleParam,
        final SubFeatureSipSyncingDeps subFeatureSipSyncingDepsParam) {
      // The controller provider has to exist before the next line, because the factory captures
      // this field's current value; swapping the two lines would hand the factory null.
      this.getSipControllerProvider = new SipControllerProvider(subFeatureSipSyncingDepsParam);
      // DoubleCheck keeps the first view model the factory produces and returns it on every later
      // get(), which ties the view model's lifetime to this component instance.
      this.provideSipSyncingPresenterProvider = DoubleCheck.provider(SipSyncingModule_ProvideSipSyncingPresenterFactory.create(sipSyncingModuleParam, getSipControllerProvider));
    }

    @Override
    public void inject(SipSyncingFragment fragment) {
      injectSipSyncingFragment(fragment);
    }

    private SipSyncingFragment injectSipSyncingFragment(SipSyncingFragment instance) {
      // Each injection reads these three values straight from the deps interface with no caching;
      // a null return throws NullPointerException naming the deps method.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureSipSyncingDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(subFeatureSipSyncingDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(subFeatureSipSyncingDeps.buildConfigProvider()));
      SipSyncingFragment_MembersInjector.injectViewModel(instance, provideSipSyncingPresenterProvider.get());
      return instance;
    }

    public static final class SipControllerProvider implements Provider<SipController> {
      public final SubFeatureSipSyncingDeps subFeatureSipSyncingDeps;

      public SipControllerProvider(SubFeatureSipSyncingDeps subFeatureSipSyncingDepsParam) {
        this.subFeatureSipSyncingDeps = subFeatureSipSyncingDepsParam;
      }

      @Override
      public SipController get() {
        return Preconditions.checkNotNullFromComponent(subFeatureSipSyncingDeps.sipController());
      }
    }
  }
}
