/*
 * Injects a MindActivity from four providers: the three BaseActivity fields go through
 * BaseActivity_MembersInjector, then the presenter field is set directly. Each injectMembers call
 * takes one value from every provider, so whether activities share a presenter depends on whether
 * the presenter provider caches. The static injectPresenter can also be called alone, which lets a
 * component set the presenter without building this injector.
 */
package ru.fenmevio.express.ui.screens.mind;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler;
import ru.fenmevio.express.core_presentation.base.BaseActivity_MembersInjector;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;

@QualifierMetadata
@DaggerGenerated
public final class MindActivity_MembersInjector implements MembersInjector<MindActivity> {
  public final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<MindPresenter> mindPresenterProvider;

  /**
   * Holds providers rather than values, so nothing is fetched until injectMembers runs.
   */
  public MindActivity_MembersInjector(
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<MindPresenter> mindPresenterProvider) {
    this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.mindPresenterProvider = mindPresenterProvider;
  }

  public static MembersInjector<MindActivity> create(
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<MindPresenter> mindPresenterProvider) {
    return new MindActivity_MembersInjector(activityLifecycleHandlerProvider, viewErrorShareProvider, buildConfigProviderProvider, mindPresenterProvider);
  }

  @Override
  public void injectMembers(MindActivity instance) {
    // Base fields are set before the presenter, the same order a component uses when it injects
    // the activity by hand.
    BaseActivity_MembersInjector.injectActivityLifecycleHandler(instance, activityLifecycleHandlerProvider.get());
    BaseActivity_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseActivity_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectPresenter(instance, mindPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must be visible from this package, and a null
   * presenter is stored as is.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.mind.MindActivity.presenter")
  public static void injectPresenter(MindActivity instance, MindPresenter presenter) {
    instance.presenter = presenter;
  }
}
