/*
 * Builds the object graph for the smart apps screen from a module and a dependency interface that
 * the caller supplies, then fills a SmartAppsFragment's fields. The Builder collects both inputs,
 * and build() creates SmartAppsComponentImpl. That class wires three providers that read from
 * FeatureSmartAppsDeps into a cached view-model provider. Every accessor method forwards to
 * FeatureSmartAppsDeps with a null check, while inject() sets the BaseMviFragment fields first and
 * then the SmartAppsFragment fields. One view model is shared by all fragments injected through
 * one component instance, and each build() yields a component with its own.
 */
package ru.fenmevio.express.ui.screens.smart_app;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.app_navigation.ChildHostsManager;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor;
import ru.fenmevio.express.notifications.NotificationsPanelEventBus;

@DaggerGenerated
public final class DaggerSmartAppsComponent {
  /**
   * Returns a new, empty Builder on each call; both setters must be called on it before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until its setter runs; build() refuses to proceed while this or
     * featureSmartAppsDeps is still null.
     */
    public SmartAppsModule smartAppsModule;

    public FeatureSmartAppsDeps featureSmartAppsDeps;

    public Builder() {
    }

    public Builder smartAppsModule(SmartAppsModule smartAppsModule) {
      // Rejects null right away with a NullPointerException, so a bad argument fails at the setter
      // rather than later during injection.
      this.smartAppsModule = Preconditions.checkNotNull(smartAppsModule);
      return this;
    }

    public Builder featureSmartAppsDeps(FeatureSmartAppsDeps featureSmartAppsDeps) {
      this.featureSmartAppsDeps = Preconditions.checkNotNull(featureSmartAppsDeps);
      return this;
    }

    public SmartAppsComponent build() {
      // Both requirements are checked before anything is constructed; skipping either setter makes
      // build() throw IllegalStateException naming the missing class.
      Preconditions.checkBuilderRequirement(smartAppsModule, SmartAppsModule.class);
      Preconditions.checkBuilderRequirement(featureSmartAppsDeps, FeatureSmartAppsDeps.class);
      return new SmartAppsComponentImpl(smartAppsModule, featureSmartAppsDeps);
    }
  }

  public static final class SmartAppsComponentImpl implements SmartAppsComponent {
    /**
     * Kept so that the accessor methods and the injection code can query the dependencies on every
     * call; nothing in this class caches what they return.
     */
    public final FeatureSmartAppsDeps featureSmartAppsDeps;

    public Provider<NotificationsPanelEventBus> notificationsPanelEventBusProvider;

    public Provider<AppScreens> appScreensProvider;

    public Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

    /**
     * Wrapped in DoubleCheck, so the first get() builds the view model and every later get()
     * returns that same object for the lifetime of this component.
     */
    public Provider<SmartAppsViewModel> smartAppsViewModelProvider;

    public SmartAppsComponentImpl(SmartAppsModule smartAppsModuleParam,
        FeatureSmartAppsDeps featureSmartAppsDepsParam) {
      this.featureSmartAppsDeps = featureSmartAppsDepsParam;
      // initialize runs inside the constructor so that all providers exist before any inject() or
      // accessor call can reach them.
      initialize(smartAppsModuleParam, featureSmartAppsDepsParam);

    }

    private void initialize(final SmartAppsModule smartAppsModuleParam,
        final FeatureSmartAppsDeps featureSmartAppsDepsParam) {
      // These three providers look up their value in the deps each time get() runs; here they feed
      // only the view-model factory, not the fragment fields.
      this.notificationsPanelEventBusProvider = new NotificationsPanelEventBusProvider(featureSmartAppsDepsParam);
      this.appScreensProvider = new AppScreensProvider(featureSmartAppsDepsParam);
      this.globalCiceroneHolderProvider = new GlobalCiceroneHolderProvider(featureSmartAppsDepsParam);
      // Provider order matches the factory's constructor: bus, screens, then cicerone holder. The
      // module's view-model method is not called here but lazily, on the first get().
      this.smartAppsViewModelProvider = DoubleCheck.provider(SmartAppsModule_SmartAppsViewModelFactory.create(smartAppsModuleParam, notificationsPanelEventBusProvider, appScreensProvider, globalCiceroneHolderProvider));
    }

    @Override
    public void inject(SmartAppsFragment fragment) {
      injectSmartAppsFragment(fragment);
    }

    @Override
    public ViewErrorShare viewErrorShare() {
      // Each accessor forwards to FeatureSmartAppsDeps and throws NullPointerException if that
      // returns null, instead of handing null to the caller.
      return Preconditions.checkNotNullFromComponent(featureSmartAppsDeps.viewErrorShare());
    }

    @Override
    public AppScreens appScreens() {
      return Preconditions.checkNotNullFromComponent(featureSmartAppsDeps.appScreens());
    }

    @Override
    public BuildConfigProvider buildConfigProvider() {
      return Preconditions.checkNotNullFromComponent(featureSmartAppsDeps.buildConfigProvider());
    }

    @Override
    public ActivityLifecycleHandler activityLifecycleHandler() {
      return Preconditions.checkNotNullFromComponent(featureSmartAppsDeps.activityLifecycleHandler());
    }

    @Override
    public ProfilesInteractor profilesInteractor() {
      return Preconditions.checkNotNullFromComponent(featureSmartAppsDeps.profilesInteractor());
    }

    @Override
    public SearchMergedContactsInteractor searchMergedContactsInteractor() {
      return Preconditions.checkNotNullFromComponent(featureSmartAppsDeps.searchMergedContactsInteractor());
    }

    @Override
    public ChildHostsManager childHostManager() {
      return Preconditions.checkNotNullFromComponent(featureSmartAppsDeps.childHostManager());
    }

    @Override
    public NotificationsPanelEventBus notificationPanelEventBus(
        ) {
      return Preconditions.checkNotNullFromComponent(featureSmartAppsDeps.notificationPanelEventBus());
    }

    @Override
    public GlobalCiceroneHolder globalCiceroneHolder() {
      return Preconditions.checkNotNullFromComponent(featureSmartAppsDeps.globalCiceroneHolder());
    }

    @Override
    public ThemeManager themeManager() {
      return Preconditions.checkNotNullFromComponent(featureSmartAppsDeps.themeManager());
    }

    /**
     * Sets fields in inheritance order: the three BaseMviFragment fields first, then the view
     * model, screens and cicerone holder declared on SmartAppsFragment. appScreens() is called
     * twice, so each of the two fields gets whatever the deps return on that call.
     */
    private SmartAppsFragment injectSmartAppsFragment(SmartAppsFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShare());
      BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreens());
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider());
      // The first injection triggers the module's view-model method; any later fragment injected
      // by this same component receives the identical instance.
      SmartAppsFragment_MembersInjector.injectViewModel(instance, smartAppsViewModelProvider.get());
      SmartAppsFragment_MembersInjector.injectScreens(instance, appScreens());
      SmartAppsFragment_MembersInjector.injectGlobalCiceroneHolder(instance, globalCiceroneHolder());
      return instance;
    }

    /**
     * Adapts one deps method to the Provider interface so the view-model factory can pull the bus
     * only when it builds; AppScreensProvider and GlobalCiceroneHolderProvider below follow the
     * same pattern.
     */
    public static final class NotificationsPanelEventBusProvider implements Provider<NotificationsPanelEventBus> {
      public final FeatureSmartAppsDeps featureSmartAppsDeps;

      public NotificationsPanelEventBusProvider(FeatureSmartAppsDeps featureSmartAppsDeps) {
        this.featureSmartAppsDeps = featureSmartAppsDeps;
      }

      @Override
      public NotificationsPanelEventBus get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppsDeps.notificationPanelEventBus());
      }
    }

    public static final class AppScreensProvider implements Provider<AppScreens> {
      public final FeatureSmartAppsDeps featureSmartAppsDeps;

      public AppScreensProvider(FeatureSmartAppsDeps featureSmartAppsDeps) {
        this.featureSmartAppsDeps = featureSmartAppsDeps;
      }

      @Override
      public AppScreens get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppsDeps.appScreens());
      }
    }

    public static final class GlobalCiceroneHolderProvider implements Provider<GlobalCiceroneHolder> {
      public final FeatureSmartAppsDeps featureSmartAppsDeps;

      public GlobalCiceroneHolderProvider(FeatureSmartAppsDeps featureSmartAppsDeps) {
        this.featureSmartAppsDeps = featureSmartAppsDeps;
      }

      @Override
      public GlobalCiceroneHolder get() {
        return Preconditions.checkNotNullFromComponent(featureSmartAppsDeps.globalCiceroneHolder());
      }
    }
  }
}
