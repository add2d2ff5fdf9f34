/*
 * Supplies a TestPresenter by delegating to TestModule's provide method, and fails with a
 * NullPointerException if that method returns null.
 */
package ru.fenmevio.express.ui.screens.test;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.fenmevio.express.di.scopes.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TestModule_ProvideTestPresenter$app_fenmevioMasterReleaseFactory implements Factory<TestPresenter> {
  public final TestModule module;

  public TestModule_ProvideTestPresenter$app_fenmevioMasterReleaseFactory(TestModule module) {
    this.module = module;
  }

  @Override
  public TestPresenter get() {
    return provideTestPresenter$app_fenmevioMasterRelease(module);
  }

  public static TestModule_ProvideTestPresenter$app_fenmevioMasterReleaseFactory create(
      TestModule module) {
    return new TestModule_ProvideTestPresenter$app_fenmevioMasterReleaseFactory(module);
  }

  // Static form that works without a factory instance; get() delegates to it.
  public static TestPresenter provideTestPresenter$app_fenmevioMasterRelease(
      TestModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTestPresenter$app_fenmevioMasterRelease());
  }
}
