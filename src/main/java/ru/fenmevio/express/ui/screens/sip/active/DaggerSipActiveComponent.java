/*
 * Assembles the objects for the active SIP screen. A Builder collects a SipActiveModule and a
 * SubFeatureSipActiveDeps, and build() passes both to SipActiveComponentImpl, whose constructor
 * wires every provider once through initialize. The controller and profiles providers read from
 * the deps object on each get(). The view model and permissions helper providers are wrapped in
 * DoubleCheck, so each component instance creates them only once. inject then fills the fragment's
 * base fields straight from the deps object and its own fields from the cached providers,
 * rejecting any null value with NullPointerException.
 */
package ru.fenmevio.express.ui.screens.sip.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.voex.sip.SipController;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSipActiveComponent {
  public static Builder builder() {
    return new Builder();
  }

  // Keeps the deps object for direct lookups during injection. The provider fields below are set
  // only in initialize, which the constructor runs.
  public static final class SipActiveComponentImpl implements SipActiveComponent {
    public final SubFeatureSipActiveDeps subFeatureSipActiveDeps;

    public Provider<SipController> sipControllerProvider;

    public Provider<ProfilesInteractor> profilesInteractorProvider;

    public Provider<SipActiveViewModel> sipActivePresenterProvider;

    public Provider<PermissionsHelper> permissionsHelperProvider;

    public SipActiveComponentImpl(SipActiveModule sipActiveModuleParam,
        SubFeatureSipActiveDeps subFeatureSipActiveDepsParam) {
      this.subFeatureSipActiveDeps = subFeatureSipActiveDepsParam;

      // Runs after the deps field is set. inject needs every provider field to be non-null, which
      // holds only once this call has returned.
      initialize(sipActiveModuleParam, subFeatureSipActiveDepsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SipActiveModule sipActiveModuleParam,
        final SubFeatureSipActiveDeps subFeatureSipActiveDepsParam) {
      this.sipControllerProvider = new SipActiveSipControllerProvider(subFeatureSipActiveDepsParam);
      this.profilesInteractorProvider = new SipActiveProfilesInteractorProvider(subFeatureSipActiveDepsParam);

      // Must come after the two assignments above, because create captures the provider field
      // values as they are at this moment; in the other order it would capture null. DoubleCheck
      // makes the first get() build the view model, and later calls, including repeated inject
      // calls on this component, return that same instance.
      this.sipActivePresenterProvider = DoubleCheck.provider(SipActiveModule_SipActivePresenterFactory.create(sipActiveModuleParam, sipControllerProvider, profilesInteractorProvider));
      this.permissionsHelperProvider = DoubleCheck.provider(SipActiveModule_PermissionsHelperFactory.create(sipActiveModuleParam));
    }

    @Override
    public void inject(SipActiveFragment sipActiveFragment) {
      injectSipActiveFragment(sipActiveFragment);
    }

    /**
     * Sets the inherited base-fragment fields first, then the screen's own view model and
     * permissions helper. The three base values are fetched from the deps object again on every
     * call, so a null from it throws here instead of leaving a field empty.
     */
    private SipActiveFragment injectSipActiveFragment(SipActiveFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureSipActiveDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(subFeatureSipActiveDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(subFeatureSipActiveDeps.buildConfigProvider()));
      SipActiveFragment_MembersInjector.injectViewModel(instance, sipActivePresenterProvider.get());
      SipActiveFragment_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      return instance;
    }

    /**
     * Adapts the deps accessor to a Provider so the view model factory can accept it. It caches
     * nothing, so each get() asks the deps object again.
     */
    public static final class SipActiveSipControllerProvider implements Provider<SipController> {
      public final SubFeatureSipActiveDeps subFeatureSipActiveDeps;

      public SipActiveSipControllerProvider(SubFeatureSipActiveDeps subFeatureSipActiveDeps) {
        this.subFeatureSipActiveDeps = subFeatureSipActiveDeps;
      }

      @Override
      public SipController get() {
        return Preconditions.checkNotNullFromComponent(subFeatureSipActiveDeps.sipController());
      }
    }

    public static final class SipActiveProfilesInteractorProvider implements Provider<ProfilesInteractor> {
      public final SubFeatureSipActiveDeps subFeatureSipActiveDeps;

      public SipActiveProfilesInteractorProvider(SubFeatureSipActiveDeps subFeatureSipActiveDeps) {
        this.subFeatureSipActiveDeps = subFeatureSipActiveDeps;
      }

      @Override
      public ProfilesInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureSipActiveDeps.profilesInteractor());
      }
    }
  }

  public static final class Builder {
    public SipActiveModule sipActiveModule;

    public SubFeatureSipActiveDeps subFeatureSipActiveDeps;

    public Builder() {
    }

    public Builder sipActiveModule(SipActiveModule sipActiveModule) {
      this.sipActiveModule = Preconditions.checkNotNull(sipActiveModule);
      return this;
    }

    public Builder subFeatureSipActiveDeps(SubFeatureSipActiveDeps subFeatureSipActiveDeps) {
      this.subFeatureSipActiveDeps = Preconditions.checkNotNull(subFeatureSipActiveDeps);
      return this;
    }

    /**
     * Both setters must have been called, or checkBuilderRequirement throws IllegalStateException
     * naming the missing class. Passing null to a setter throws NullPointerException at once, and
     * calling a setter twice keeps the last value.
     */
    public SipActiveComponent build() {
      Preconditions.checkBuilderRequirement(sipActiveModule, SipActiveModule.class);
      Preconditions.checkBuilderRequirement(subFeatureSipActiveDeps, SubFeatureSipActiveDeps.class);
      return new SipActiveComponentImpl(sipActiveModule, subFeatureSipActiveDeps);
    }
  }
}
