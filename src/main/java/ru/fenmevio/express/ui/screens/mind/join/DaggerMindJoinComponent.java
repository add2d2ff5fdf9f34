/*
 * Builds the object graph for the mind-join fragment. The builder takes a module and a deps
 * object; both are required, and build() hands them to the component. The component's inject call
 * fills the fragment's error-share field and its presenter field. The MindController is read from
 * the deps whenever the presenter factory asks for it. The presenter is made through the module's
 * factory and then cached by DoubleCheck, so every inject on one component instance receives the
 * same presenter.
 */
package ru.fenmevio.express.ui.screens.mind.join;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.voex.mind.MindController;

@DaggerGenerated
public final class DaggerMindJoinComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public MindJoinModule mindJoinModule;

    public SubFeatureMindJoinDeps subFeatureMindJoinDeps;

    public Builder() {
    }

    public Builder mindJoinModule(MindJoinModule mindJoinModule) {
      // Null is rejected here, at the setter, so build() only has to catch a setter that was never
      // called.
      this.mindJoinModule = Preconditions.checkNotNull(mindJoinModule);
      return this;
    }

    public Builder subFeatureMindJoinDeps(SubFeatureMindJoinDeps subFeatureMindJoinDeps) {
      this.subFeatureMindJoinDeps = Preconditions.checkNotNull(subFeatureMindJoinDeps);
      return this;
    }

    public MindJoinComponent build() {
      // Each check fails with an IllegalStateException naming the missing class when its setter
      // was skipped; the module is checked before the deps.
      Preconditions.checkBuilderRequirement(mindJoinModule, MindJoinModule.class);
      Preconditions.checkBuilderRequirement(subFeatureMindJoinDeps, SubFeatureMindJoinDeps.class);
      return new MindJoinComponentImpl(mindJoinModule, subFeatureMindJoinDeps);
    }
  }

  public static final class MindJoinComponentImpl implements MindJoinComponent {
    public final SubFeatureMindJoinDeps subFeatureMindJoinDeps;

    public Provider<MindController> mindControllerProvider;

    public Provider<MindJoinPresenter> mindJoinPresenterProvider;

    public MindJoinComponentImpl(MindJoinModule mindJoinModuleParam,
        SubFeatureMindJoinDeps subFeatureMindJoinDepsParam) {
      this.subFeatureMindJoinDeps = subFeatureMindJoinDepsParam;
      initialize(mindJoinModuleParam, subFeatureMindJoinDepsParam);

    }

    private void initialize(final MindJoinModule mindJoinModuleParam,
        final SubFeatureMindJoinDeps subFeatureMindJoinDepsParam) {
      // The controller provider must be assigned before the next line, because the presenter
      // factory captures this field's current value when it is created.
      this.mindControllerProvider = new MindControllerProvider(subFeatureMindJoinDepsParam);
      // DoubleCheck runs the factory once, on the first get(), and returns that presenter
      // afterwards; so the controller is also read from the deps only once.
      this.mindJoinPresenterProvider = DoubleCheck.provider(MindJoinModule_ProvideMindJoinPresenterFactory.create(mindJoinModuleParam, mindControllerProvider));
    }

    @Override
    public void inject(MindJoinFragment fragment) {
      injectMindJoinFragment(fragment);
    }

    private MindJoinFragment injectMindJoinFragment(MindJoinFragment instance) {
      // The error share is read from the deps again on every inject, not cached. A null from the
      // deps throws NullPointerException before the presenter is touched.
      BaseFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureMindJoinDeps.viewErrorShare()));
      // The first inject creates the presenter; later injects on this component reuse it.
      MindJoinFragment_MembersInjector.injectPresenter(instance, mindJoinPresenterProvider.get());
      return instance;
    }

    /**
     * Reads the controller from the deps lazily, on each get(), with no caching of its own; a null
     * from the deps throws NullPointerException.
     */
    public static final class MindControllerProvider implements Provider<MindController> {
      public final SubFeatureMindJoinDeps subFeatureMindJoinDeps;

      public MindControllerProvider(SubFeatureMindJoinDeps subFeatureMindJoinDeps) {
        this.subFeatureMindJoinDeps = subFeatureMindJoinDeps;
      }

      @Override
      public MindController get() {
        return Preconditions.checkNotNullFromComponent(subFeatureMindJoinDeps.mindController());
      }
    }
  }
}
