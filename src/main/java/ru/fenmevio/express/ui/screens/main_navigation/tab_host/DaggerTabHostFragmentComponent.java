/*
 * Builds the injector for TabHostFragment on top of a parent MainNavigatorComponent: the builder
 * collects the parent, build checks that it is present, and inject copies three objects from the
 * parent into the fragment.
 */
package ru.fenmevio.express.ui.screens.main_navigation.tab_host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.ui.screens.main_navigation.MainNavigatorComponent;

@DaggerGenerated
public final class DaggerTabHostFragmentComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public MainNavigatorComponent mainNavigatorComponent;

    public Builder() {
    }

    /**
     * A null argument is rejected here with a NullPointerException, while a builder that was never
     * given a parent fails later, in build.
     */
    public Builder mainNavigatorComponent(MainNavigatorComponent mainNavigatorComponent) {
      this.mainNavigatorComponent = Preconditions.checkNotNull(mainNavigatorComponent);
      return this;
    }

    public TabHostFragmentComponent build() {
      Preconditions.checkBuilderRequirement(mainNavigatorComponent, MainNavigatorComponent.class);
      return new TabHostFragmentComponentImpl(mainNavigatorComponent);
    }
  }

  public static final class TabHostFragmentComponentImpl implements TabHostFragmentComponent {
    public final MainNavigatorComponent mainNavigatorComponent;

    public TabHostFragmentComponentImpl(MainNavigatorComponent mainNavigatorComponent) {
      this.mainNavigatorComponent = mainNavigatorComponent;
    }

    /**
     * Each call asks the parent for its values again with no caching, and
     * checkNotNullFromComponent throws if the parent returns null; the error-share field goes
     * through the base-fragment setter, the other two through TabHostFragment_MembersInjector's
     * static setters.
     */
    @Override
    public void inject(TabHostFragment instance) {
      BaseFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(mainNavigatorComponent.viewErrorShare()));
      TabHostFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(mainNavigatorComponent.appScreens()));
      TabHostFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(mainNavigatorComponent.globalCiceroneHolder()));
    }
  }
}
