/*
 * Assembles the object graph for the active mind fragment from a MindActiveModule and a
 * SubFeatureMindActiveDeps. Builder requires both before build creates MindActiveComponentImpl.
 * The implementation turns two deps accessors into providers, feeds them to the module's presenter
 * factory, and caches the result. inject therefore gives every fragment injected by one component
 * the same presenter. Besides the presenter, inject sets only the base fragment's error share,
 * read from the deps each time.
 */
package ru.fenmevio.express.ui.screens.mind.active;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.rxelm.interceptor.TimberLoggingInterceptor;
import ru.fenmevio.express.domain.interactors.voex.mind.MindController;

@DaggerGenerated
public final class DaggerMindActiveComponent {
  /**
   * Returns a new, empty builder on each call.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public MindActiveModule mindActiveModule;

    public SubFeatureMindActiveDeps subFeatureMindActiveDeps;

    public Builder() {
    }

    public Builder mindActiveModule(MindActiveModule mindActiveModule) {
      // A null argument throws NullPointerException immediately, and a repeated call overwrites
      // the earlier module.
      this.mindActiveModule = Preconditions.checkNotNull(mindActiveModule);
      return this;
    }

    public Builder subFeatureMindActiveDeps(SubFeatureMindActiveDeps subFeatureMindActiveDeps) {
      this.subFeatureMindActiveDeps = Preconditions.checkNotNull(subFeatureMindActiveDeps);
      return this;
    }

    public MindActiveComponent build() {
      // A missing module or deps object throws IllegalStateException here rather than failing
      // later during injection.
      Preconditions.checkBuilderRequirement(mindActiveModule, MindActiveModule.class);
      Preconditions.checkBuilderRequirement(subFeatureMindActiveDeps, SubFeatureMindActiveDeps.class);
      return new MindActiveComponentImpl(mindActiveModule, subFeatureMindActiveDeps);
    }
  }

  public static final class MindActiveComponentImpl implements MindActiveComponent {
    public final SubFeatureMindActiveDeps subFeatureMindActiveDeps;

    public Provider<TimberLoggingInterceptor> timberLoggingInterceptorProvider;

    public Provider<MindController> mindControllerProvider;

    public Provider<MindActivePresenter> mindActivePresenterProvider;

    public MindActiveComponentImpl(MindActiveModule mindActiveModule,
        SubFeatureMindActiveDeps subFeatureMindActiveDeps) {
      this.subFeatureMindActiveDeps = subFeatureMindActiveDeps;

      initialize(mindActiveModule, subFeatureMindActiveDeps);
    }

    private void initialize(final MindActiveModule mindActiveModule,
        final SubFeatureMindActiveDeps subFeatureMindActiveDeps) {
      // Both providers query the deps on every get and cache nothing. They must exist before the
      // factory below captures them.
      this.timberLoggingInterceptorProvider = new TimberLoggingInterceptorProvider(subFeatureMindActiveDeps);
      this.mindControllerProvider = new MindActiveControllerProvider(subFeatureMindActiveDeps);
      // Only this DoubleCheck wrapper caches. The factory calls the module, reading the
      // interceptor and controller, once on the first get, and later gets return that presenter.
      this.mindActivePresenterProvider = DoubleCheck.provider(MindActiveModule_ProvideMindActivePresenterFactory.create(mindActiveModule, timberLoggingInterceptorProvider, mindControllerProvider));
    }

    @Override
    public void inject(MindActiveFragment fragment) {
      injectMindActiveFragment(fragment);
    }

    private MindActiveFragment injectMindActiveFragment(MindActiveFragment instance) {
      // The base field is set first and fetched fresh, and a null from the deps throws
      // NullPointerException.
      BaseFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureMindActiveDeps.viewErrorShare()));
      MindActiveFragment_MembersInjector.injectPresenter(instance, mindActivePresenterProvider.get());
      return instance;
    }

    /**
     * Adapts subFeatureMindActiveDeps.mindController to a Provider, with the same null check on
     * each get.
     */
    public static final class MindActiveControllerProvider implements Provider<MindController> {
      public final SubFeatureMindActiveDeps subFeatureMindActiveDeps;

      public MindActiveControllerProvider(SubFeatureMindActiveDeps subFeatureMindActiveDeps) {
        this.subFeatureMindActiveDeps = subFeatureMindActiveDeps;
      }

      @Override
      public MindController get() {
        return Preconditions.checkNotNullFromComponent(subFeatureMindActiveDeps.mindController());
      }
    }

    /**
     * Does the same for the logging interceptor.
     */
    public static final class TimberLoggingInterceptorProvider implements Provider<TimberLoggingInterceptor> {
      public final SubFeatureMindActiveDeps subFeatureMindActiveDeps;

      public TimberLoggingInterceptorProvider(SubFeatureMindActiveDeps subFeatureMindActiveDeps) {
        this.subFeatureMindActiveDeps = subFeatureMindActiveDeps;
      }

      @Override
      public TimberLoggingInterceptor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureMindActiveDeps.timberLoggingInterceptor());
      }
    }
  }
}
