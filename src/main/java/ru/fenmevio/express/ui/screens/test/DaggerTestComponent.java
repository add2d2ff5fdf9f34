/*
 * Builds the object graph for the test screen and fills a TestActivity's members. A Builder
 * collects a TestModule and a FeatureTestDeps, build() checks that both were supplied, and the
 * resulting component does the injection. The base-activity members are read from FeatureTestDeps
 * on every inject call. The TestPresenter is created once per component by a memoizing provider
 * and reused after that.
 */
package ru.fenmevio.express.ui.screens.test;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.base.BaseActivity_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerTestComponent {
  public static Builder builder() {
    return new Builder();
  }

  // Both setters reject null at once with a NullPointerException, so a value can only be missing
  // if its setter was never called.
  public static final class Builder {
    public TestModule module;

    public FeatureTestDeps deps;

    public Builder() {
    }

    public Builder testModule(TestModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder featureTestDeps(FeatureTestDeps deps) {
      this.deps = Preconditions.checkNotNull(deps);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was skipped.
     */
    public TestComponent build() {
      Preconditions.checkBuilderRequirement(module, TestModule.class);
      Preconditions.checkBuilderRequirement(deps, FeatureTestDeps.class);
      return new TestComponentImpl(module, deps);
    }
  }

  public static final class TestComponentImpl implements TestComponent {
    public final FeatureTestDeps deps;

    public Provider<TestPresenter> provideTestPresenter$app_fenmevioMasterReleaseProvider;

    public TestComponentImpl(TestModule module, FeatureTestDeps deps) {
      this.deps = deps;
      // DoubleCheck makes the first get() call the module and every later get() return that same
      // presenter, so two activities injected from one component share one presenter.
      this.provideTestPresenter$app_fenmevioMasterReleaseProvider = DoubleCheck.provider(TestModule_ProvideTestPresenter$app_fenmevioMasterReleaseFactory.create(module));
    }

    @Override
    public void inject(TestActivity activity) {
      BaseActivity_MembersInjector.injectActivityLifecycleHandler(activity, Preconditions.checkNotNullFromComponent(deps.activityLifecycleHandler()));
      BaseActivity_MembersInjector.injectViewErrorShare(activity, Preconditions.checkNotNullFromComponent(deps.viewErrorShare()));
      BaseActivity_MembersInjector.injectBuildConfigProvider(activity, Preconditions.checkNotNullFromComponent(deps.buildConfigProvider()));
      TestActivity_MembersInjector.injectSetPresenter(activity, provideTestPresenter$app_fenmevioMasterReleaseProvider.get());
    }
  }
}
