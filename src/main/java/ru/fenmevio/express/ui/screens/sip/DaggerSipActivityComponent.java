/*
 * Assembles the object graph for the SIP call screen from a SipActivityModule and a
 * FeatureSipDeps, both supplied through a Builder that insists both be set before build(). The
 * component wires three providers once, at construction. Two of them read straight from
 * FeatureSipDeps on every call; the view model provider is wrapped in DoubleCheck, so one
 * SipViewModel is created lazily and then reused for the life of the component. inject() fills a
 * SipActivity's base fields from FeatureSipDeps and its view model from that cached provider. The
 * other accessor methods forward single dependencies from FeatureSipDeps with a null check.
 */
package ru.fenmevio.express.ui.screens.sip;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.app_navigation.ChildHostsManager;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.core_presentation.mvi.BaseMviActivity_MembersInjector;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.domain.interactors.voex.sip.SipController;

@DaggerGenerated
public final class DaggerSipActivityComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public SipActivityModule sipActivityModule;

    public FeatureSipDeps featureSipDeps;

    public Builder() {
    }

    public Builder sipActivityModule(SipActivityModule sipActivityModule) {
      // Rejects null at once with a NullPointerException, so a missing value is caught here rather
      // than during injection.
      this.sipActivityModule = Preconditions.checkNotNull(sipActivityModule);
      return this;
    }

    public Builder featureSipDeps(FeatureSipDeps featureSipDeps) {
      this.featureSipDeps = Preconditions.checkNotNull(featureSipDeps);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class whose setter was never
     * called. Both values are required, so skipping either setter fails here.
     */
    public SipActivityComponent build() {
      Preconditions.checkBuilderRequirement(sipActivityModule, SipActivityModule.class);
      Preconditions.checkBuilderRequirement(featureSipDeps, FeatureSipDeps.class);
      return new SipActivityComponentImpl(sipActivityModule, featureSipDeps);
    }
  }

  public static final class SipActivityComponentImpl implements SipActivityComponent {
    public final FeatureSipDeps featureSipDeps;

    public Provider<SipController> sipControllerProvider;

    public Provider<UXCallStateInteractor> uxCallStateInteractorProvider;

    public Provider<SipViewModel> sipViewModelProvider;

    public SipActivityComponentImpl(SipActivityModule sipActivityModule,
        FeatureSipDeps featureSipDepsParam) {
      this.featureSipDeps = featureSipDepsParam;
      // initialize must run here, before any inject() call, because injectSipActivity reads
      // sipViewModelProvider and would otherwise hit a null field.
      initialize(sipActivityModule, featureSipDepsParam);
    }

    private void initialize(final SipActivityModule sipActivityModule,
        final FeatureSipDeps featureSipDepsParam) {
      this.sipControllerProvider = new SipControllerProvider(featureSipDepsParam);
      this.uxCallStateInteractorProvider = new UXCallStateInteractorProvider(featureSipDepsParam);
      // DoubleCheck memoizes the factory: the first get() builds the view model through the
      // module, and later get() calls return that same instance. As a result, every activity
      // injected by this component shares one view model.
      this.sipViewModelProvider = DoubleCheck.provider(SipActivityModule_ProvideSipViewModelFactory.create(sipActivityModule, sipControllerProvider, uxCallStateInteractorProvider));
    }

    @Override
    public void inject(SipActivity sipActivity) {
      injectSipActivity(sipActivity);
    }

    @Override
    public ViewErrorShare viewErrorShare() {
      // Each accessor below asks FeatureSipDeps again on every call, with no caching, and throws
      // NullPointerException if it gets null back.
      return Preconditions.checkNotNullFromComponent(featureSipDeps.viewErrorShare());
    }

    @Override
    public AppScreens appScreens() {
      return Preconditions.checkNotNullFromComponent(featureSipDeps.appScreens());
    }

    @Override
    public BuildConfigProvider buildConfigProvider() {
      return Preconditions.checkNotNullFromComponent(featureSipDeps.buildConfigProvider());
    }

    @Override
    public ThemeManager themeManager() {
      return Preconditions.checkNotNullFromComponent(featureSipDeps.themeManager());
    }

    @Override
    public GlobalCiceroneHolder globalCiceroneHolder() {
      return Preconditions.checkNotNullFromComponent(featureSipDeps.globalCiceroneHolder());
    }

    @Override
    public ChildHostsManager childHostManager() {
      return Preconditions.checkNotNullFromComponent(featureSipDeps.childHostManager());
    }

    @Override
    public SipController sipController() {
      return Preconditions.checkNotNullFromComponent(featureSipDeps.sipController());
    }

    @Override
    public ProfilesInteractor profilesInteractor() {
      return Preconditions.checkNotNullFromComponent(featureSipDeps.profilesInteractor());
    }

    private SipActivity injectSipActivity(SipActivity instance) {
      // The five base fields are set before the view model. activityLifecycleHandler is pulled
      // from FeatureSipDeps even though no accessor of this component exposes it.
      BaseMviActivity_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureSipDeps.viewErrorShare()));
      BaseMviActivity_MembersInjector.injectActivityLifecycleHandler(instance, Preconditions.checkNotNullFromComponent(featureSipDeps.activityLifecycleHandler()));
      BaseMviActivity_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureSipDeps.appScreens()));
      BaseMviActivity_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureSipDeps.buildConfigProvider()));
      BaseMviActivity_MembersInjector.injectThemeManager(instance, Preconditions.checkNotNullFromComponent(featureSipDeps.themeManager()));
      // Uses the memoized provider, so injecting a second activity with the same component hands
      // it the view model created for the first.
      SipActivity_MembersInjector.injectViewModel(instance, sipViewModelProvider.get());
      return instance;
    }

    public static final class SipControllerProvider implements Provider<SipController> {
      public final FeatureSipDeps featureSipDeps;

      public SipControllerProvider(FeatureSipDeps featureSipDepsParam) {
        this.featureSipDeps = featureSipDepsParam;
      }

      @Override
      public SipController get() {
        // Resolves the controller at each get(), so the view model factory sees whatever
        // FeatureSipDeps returns at the moment the view model is first built.
        return Preconditions.checkNotNullFromComponent(featureSipDeps.sipController());
      }
    }

    public static final class UXCallStateInteractorProvider implements Provider<UXCallStateInteractor> {
      public final FeatureSipDeps featureSipDeps;

      public UXCallStateInteractorProvider(FeatureSipDeps featureSipDepsParam) {
        this.featureSipDeps = featureSipDepsParam;
      }

      @Override
      public UXCallStateInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureSipDeps.uxCallStateInteractor());
      }
    }
  }
}
