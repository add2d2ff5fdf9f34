/*
 * Injects a TestActivity from four providers. The three members declared for the base activity are
 * set first, and then the presenter, which goes in through the activity's setPresenter method
 * instead of by field assignment. Each injectMembers call asks every provider for a fresh value,
 * so whether instances are shared depends on the providers passed to create.
 */
package ru.fenmevio.express.ui.screens.test;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler;
import ru.fenmevio.express.core_presentation.base.BaseActivity_MembersInjector;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TestActivity_MembersInjector implements MembersInjector<TestActivity> {
  public final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<TestPresenter> setPresenterProvider;

  public TestActivity_MembersInjector(
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<TestPresenter> setPresenterProvider) {
    this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.setPresenterProvider = setPresenterProvider;
  }

  public static MembersInjector<TestActivity> create(
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<TestPresenter> setPresenterProvider) {
    return new TestActivity_MembersInjector(activityLifecycleHandlerProvider, viewErrorShareProvider, buildConfigProviderProvider, setPresenterProvider);
  }

  @Override
  public void injectMembers(TestActivity instance) {
    BaseActivity_MembersInjector.injectActivityLifecycleHandler(instance, activityLifecycleHandlerProvider.get());
    BaseActivity_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseActivity_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectSetPresenter(instance, setPresenterProvider.get());
  }

  // Static, so a component can set the presenter directly from a value it already holds, without
  // building a whole injector. DaggerTestComponent.inject calls it this way.
  public static void injectSetPresenter(TestActivity instance, TestPresenter setPresenter) {
    instance.setPresenter(setPresenter);
  }
}
