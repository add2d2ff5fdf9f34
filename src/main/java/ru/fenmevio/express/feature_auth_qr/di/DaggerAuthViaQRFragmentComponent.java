/*
 * Wires the QR-auth fragment. The builder collects a module and a FeatureAuthQRDeps, build creates
 * the component, and inject fills the fragment's fields. The three base-fragment values and
 * configProvider are read from deps afresh on every injection. The view model and permissions
 * helper are created from the module once per component and then reused. The interactor reaches
 * the view model factory through a small provider that asks deps each time it is called.
 */
package ru.fenmevio.express.feature_auth_qr.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.feature_auth_qr.FeatureAuthQRDeps;
import ru.fenmevio.express.feature_auth_qr.domain.QRAuthInteractor;
import ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRFragment;
import ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRFragment_MembersInjector;
import ru.fenmevio.express.feature_auth_qr.presentation.AuthViaQRViewModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAuthViaQRFragmentComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class AuthViaQRComponentImpl implements AuthViaQRFragmentComponent {
    public final FeatureAuthQRDeps deps;

    public Provider<AuthViaQRViewModel> viewModelProvider;

    public Provider<QRAuthInteractor> qRAuthInteractorProvider;

    public Provider<PermissionsHelper> permissionsHelperProvider;

    public AuthViaQRComponentImpl(AuthViaQRFragmentModule authViaQRFragmentModuleParam,
        FeatureAuthQRDeps authQRDeps) {
      this.deps = authQRDeps;
      // The deps field is assigned before initialize runs, so it is set by the time inject can
      // read it.
      initialize(authViaQRFragmentModuleParam, authQRDeps);

    }

    private void initialize(final AuthViaQRFragmentModule authViaQRFragmentModuleParam,
        final FeatureAuthQRDeps authQRDeps) {
      // The interactor provider has to exist before the view model factory captures it.
      this.qRAuthInteractorProvider = new QRAuthInteractorProvider(authQRDeps);
      // DoubleCheck memoizes the factory. The first get builds the view model, and each later
      // injection through this component receives that same instance. A new component yields a new
      // view model.
      this.viewModelProvider = DoubleCheck.provider(AuthViaQRFragmentModule_ViewModelFactory.create(authViaQRFragmentModuleParam, qRAuthInteractorProvider));
      // Also memoized, giving one PermissionsHelper per component instance.
      this.permissionsHelperProvider = DoubleCheck.provider(AuthViaQRFragmentModule_PermissionsHelperFactory.create(authViaQRFragmentModuleParam));
    }

    @Override
    public void inject(AuthViaQRFragment fragment) {
      injectAuthViaQRFragment(fragment);
    }

    /**
     * Base-fragment fields are set first, then the fragment's own fields. Each value read from
     * deps is null-checked and throws a NullPointerException if absent. The method returns the
     * same instance it was given.
     */
    private AuthViaQRFragment injectAuthViaQRFragment(AuthViaQRFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(deps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(deps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(deps.buildConfigProvider()));
      AuthViaQRFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
      // This reads deps.buildConfigProvider() a second time. Whether configProvider and the base
      // field hold one object depends on what deps returns on each call.
      AuthViaQRFragment_MembersInjector.injectConfigProvider(instance, Preconditions.checkNotNullFromComponent(deps.buildConfigProvider()));
      AuthViaQRFragment_MembersInjector.injectPermissionsHelper(instance, permissionsHelperProvider.get());
      return instance;
    }

    /**
     * Not memoized: every get calls deps.qrAuthInteractor() anew. Within this component it is read
     * only through the memoized view model factory, so deps is asked once per component.
     */
    public static final class QRAuthInteractorProvider implements Provider<QRAuthInteractor> {
      public final FeatureAuthQRDeps authQRDeps;

      public QRAuthInteractorProvider(FeatureAuthQRDeps authQRDeps) {
        this.authQRDeps = authQRDeps;
      }

      @Override
      public QRAuthInteractor get() {
        return Preconditions.checkNotNullFromComponent(authQRDeps.qrAuthInteractor());
      }
    }
  }

  public static final class Builder {
    public AuthViaQRFragmentModule authViaQRFragmentModule;

    public FeatureAuthQRDeps featureAuthQRDeps;

    public Builder() {
    }

    public Builder authViaQRFragmentModule(AuthViaQRFragmentModule authViaQRFragmentModule) {
      this.authViaQRFragmentModule = Preconditions.checkNotNull(authViaQRFragmentModule);
      return this;
    }

    public Builder featureAuthQRDeps(FeatureAuthQRDeps featureAuthQRDeps) {
      this.featureAuthQRDeps = Preconditions.checkNotNull(featureAuthQRDeps);
      return this;
    }

    /**
     * Both setters must have been called before build. A missing one makes checkBuilderRequirement
     * throw an IllegalStateException naming the class. The setters themselves reject null at once.
     */
    public AuthViaQRFragmentComponent build() {
      Preconditions.checkBuilderRequirement(authViaQRFragmentModule, AuthViaQRFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureAuthQRDeps, FeatureAuthQRDeps.class);
      return new AuthViaQRComponentImpl(authViaQRFragmentModule, featureAuthQRDeps);
    }
  }
}
