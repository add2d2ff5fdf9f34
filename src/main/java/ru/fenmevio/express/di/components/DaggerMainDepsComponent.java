/*
 * Builds the component that hands out the application Context and the BuildConfigProvider from a
 * MainDepsModule. Callers must go through builder(), pass a module with mainDepsModule(), then
 * call build(). The resulting MainDepsComponentImpl wraps each module factory in DoubleCheck, so
 * each accessor calls the module at most once and returns that same instance afterwards.
 */
package ru.fenmevio.express.di.components;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMainDepsComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MainDepsModule mainDepsModule;

    private Builder() {
    }

    public Builder mainDepsModule(MainDepsModule mainDepsModule) {
      this.mainDepsModule = Preconditions.checkNotNull(mainDepsModule);
      return this;
    }

    public MainDepsComponent build() {
      // There is no default module here, unlike DaggerNavigationComponent: calling build() without
      // mainDepsModule() throws IllegalStateException.
      Preconditions.checkBuilderRequirement(mainDepsModule, MainDepsModule.class);
      return new MainDepsComponentImpl(mainDepsModule);
    }
  }

  private static final class MainDepsComponentImpl implements MainDepsComponent {
    private Provider<Context> applicationContextProvider;

    private Provider<BuildConfigProvider> buildConfigProviderProvider;

    private MainDepsComponentImpl(MainDepsModule mainDepsModuleParam) {
      initialize(mainDepsModuleParam);

    }

    /**
     * Both providers share the one module instance passed to build().
     */
    private void initialize(final MainDepsModule mainDepsModuleParam) {
      this.applicationContextProvider = DoubleCheck.provider(MainDepsModule_ApplicationContextFactory.create(mainDepsModuleParam));
      this.buildConfigProviderProvider = DoubleCheck.provider(MainDepsModule_BuildConfigProviderFactory.create(mainDepsModuleParam));
    }

    @Override
    public Context applicationContext() {
      return applicationContextProvider.get();
    }

    @Override
    public BuildConfigProvider buildConfigProvider() {
      return buildConfigProviderProvider.get();
    }
  }
}
