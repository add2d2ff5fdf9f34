/*
 * Assembles the navigation component that hands out AppScreens, ChildHostsManager and
 * GlobalCiceroneHolder from one NavigationModule. The builder accepts an optional module and
 * otherwise constructs a default one, so create() is a shortcut for builder().build(). Each
 * accessor reads a DoubleCheck-wrapped provider, so the module method runs on the first call and
 * later calls on the same component return the cached object. Separate components hold separate
 * instances.
 */
package ru.fenmevio.express.di.components;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.app_navigation.ChildHostsManager;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNavigationComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static NavigationComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private NavigationModule navigationModule;

    private Builder() {
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public NavigationComponent build() {
      // A missing module is not an error here: a fresh NavigationModule is constructed instead, so
      // the module must keep a no-argument constructor.
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      return new NavigationComponentImpl(navigationModule);
    }
  }

  private static final class NavigationComponentImpl implements NavigationComponent {
    private Provider<AppScreens> appScreensProvider;

    private Provider<ChildHostsManager> childHostsManagerProvider;

    private Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

    private NavigationComponentImpl(NavigationModule navigationModuleParam) {

      initialize(navigationModuleParam);

    }

    /**
     * These three lines can run in any order, because none of the factories takes another provider
     * and each depends only on the module.
     */
    private void initialize(final NavigationModule navigationModuleParam) {
      this.appScreensProvider = DoubleCheck.provider(NavigationModule_AppScreensFactory.create(navigationModuleParam));
      this.globalCiceroneHolderProvider = DoubleCheck.provider(NavigationModule_GlobalCiceroneHolderFactory.create(navigationModuleParam));
      this.childHostsManagerProvider = DoubleCheck.provider(NavigationModule_ChildHostManagerFactory.create(navigationModuleParam));
    }

    @Override
    public AppScreens appScreens() {
      return appScreensProvider.get();
    }

    @Override
    public ChildHostsManager childHostManager() {
      return childHostsManagerProvider.get();
    }

    @Override
    public GlobalCiceroneHolder globalCiceroneHolder() {
      return globalCiceroneHolderProvider.get();
    }
  }
}
