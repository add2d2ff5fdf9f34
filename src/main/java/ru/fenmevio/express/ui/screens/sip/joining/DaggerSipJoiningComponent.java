/*
 * Assembles the objects for the SIP joining screen. A Builder collects a SipJoiningModule and a
 * SubFeatureSipJoiningDeps, and build() passes both to SipJoiningComponentImpl, which wires its
 * providers once in initialize. The controller and profiles providers query the deps object on
 * each get(). The view model provider is wrapped in DoubleCheck, so a component instance creates
 * its view model once. inject fills the fragment's base fields from the deps object and its view
 * model from the cached provider, with null-checks on every value.
 */
package ru.fenmevio.express.ui.screens.sip.joining;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.voex.sip.SipController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSipJoiningComponent {
  public static Builder builder() {
    return new Builder();
  }

  // Keeps the deps object for the base-field lookups in injection. The three provider fields are
  // written only by initialize during construction.
  public static final class SipJoiningComponentImpl implements SipJoiningComponent {
    public final SubFeatureSipJoiningDeps subFeatureSipJoiningDeps;

    public Provider<SipController> sipControllerProvider;

    public Provider<ProfilesInteractor> profilesInteractorProvider;

    public Provider<SipJoiningViewModel> provideSipPreparingPresenterProvider;

    public SipJoiningComponentImpl(SipJoiningModule sipJoiningModuleParam,
        SubFeatureSipJoiningDeps subFeatureSipJoiningDepsParam) {
      this.subFeatureSipJoiningDeps = subFeatureSipJoiningDepsParam;

      // Called after the deps field is set and before any inject, so every provider field is ready
      // by the time the fragment is injected.
      initialize(sipJoiningModuleParam, subFeatureSipJoiningDepsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SipJoiningModule sipJoiningModuleParam,
        final SubFeatureSipJoiningDeps subFeatureSipJoiningDepsParam) {
      this.sipControllerProvider = new SipJoiningSipControllerProvider(subFeatureSipJoiningDepsParam);
      this.profilesInteractorProvider = new SipJoiningProfilesInteractorProvider(subFeatureSipJoiningDepsParam);

      // Has to follow the two lines above, since create captures the current provider values and
      // would otherwise receive null. DoubleCheck keeps the first view model built, so injecting
      // several fragments through one component hands them the same instance.
      this.provideSipPreparingPresenterProvider = DoubleCheck.provider(SipJoiningModule_ProvideSipPreparingPresenterFactory.create(sipJoiningModuleParam, sipControllerProvider, profilesInteractorProvider));
    }

    @Override
    public void inject(SipJoiningFragment sipPreparingFragment) {
      injectSipJoiningFragment(sipPreparingFragment);
    }

    /**
     * Sets the base-fragment fields before the view model. Each base value is re-read from the
     * deps object on every call, and a null value throws NullPointerException.
     */
    private SipJoiningFragment injectSipJoiningFragment(SipJoiningFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureSipJoiningDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(subFeatureSipJoiningDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(subFeatureSipJoiningDeps.buildConfigProvider()));
      SipJoiningFragment_MembersInjector.injectViewModel(instance, provideSipPreparingPresenterProvider.get());
      return instance;
    }

    /**
     * Turns the deps accessor into a Provider for the view model factory. No value is stored, so
     * each get() queries the deps object again.
     */
    public static final class SipJoiningSipControllerProvider implements Provider<SipController> {
      public final SubFeatureSipJoiningDeps subFeatureSipJoiningDeps;

      public SipJoiningSipControllerProvider(SubFeatureSipJoiningDeps subFeatureSipJoiningDeps) {
        this.subFeatureSipJoiningDeps = subFeatureSipJoiningDeps;
      }

      @Override
      public SipController get() {
        return Preconditions.checkNotNullFromComponent(subFeatureSipJoiningDeps.sipController());
      }
    }

    public static final class SipJoiningProfilesInteractorProvider implements Provider<ProfilesInteractor> {
      public final SubFeatureSipJoiningDeps subFeatureSipJoiningDeps;

      public SipJoiningProfilesInteractorProvider(SubFeatureSipJoiningDeps subFeatureSipJoiningDeps) {
        this.subFeatureSipJoiningDeps = subFeatureSipJoiningDeps;
      }

      @Override
      public ProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureSipJoiningDeps.profilesInteractor());
      }
    }
  }

  public static final class Builder {
    public SipJoiningModule sipJoiningModule;

    public SubFeatureSipJoiningDeps subFeatureSipJoiningDeps;

    public Builder() {
    }

    public Builder sipJoiningModule(SipJoiningModule sipJoiningModule) {
      this.sipJoiningModule = Preconditions.checkNotNull(sipJoiningModule);
      return this;
    }

    public Builder subFeatureSipJoiningDeps(SubFeatureSipJoiningDeps subFeatureSipJoiningDeps) {
      this.subFeatureSipJoiningDeps = Preconditions.checkNotNull(subFeatureSipJoiningDeps);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the class if either setter was never called. A null
     * passed to a setter fails earlier, with NullPointerException.
     */
    public SipJoiningComponent build() {
      Preconditions.checkBuilderRequirement(sipJoiningModule, SipJoiningModule.class);
      Preconditions.checkBuilderRequirement(subFeatureSipJoiningDeps, SubFeatureSipJoiningDeps.class);
      return new SipJoiningComponentImpl(sipJoiningModule, subFeatureSipJoiningDeps);
    }
  }
}
