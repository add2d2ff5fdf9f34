/*
 * Sets three fields on a BaseActivity, the lifecycle handler, the error sharer and the build
 * config provider, from three providers held since construction. injectMembers calls each
 * provider's get() once and passes the result to the matching public static setter. The setters
 * can also be called alone by code that already has a value. No field changes after construction,
 * so one instance can serve many activities.
 */
package ru.fenmevio.express.core_presentation.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  public final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public BaseActivity_MembersInjector(
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  /**
   * Only wraps the constructor and takes the providers in the same order, lifecycle handler first.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    return new BaseActivity_MembersInjector(activityLifecycleHandlerProvider, viewErrorShareProvider, buildConfigProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are written in this fixed order. If a get() throws, the fields before it stay set and
    // the later ones keep their old values, leaving the activity partly injected.
    injectActivityLifecycleHandler(instance, activityLifecycleHandlerProvider.get());
    injectViewErrorShare(instance, viewErrorShareProvider.get());
    injectBuildConfigProvider(instance, buildConfigProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.core_presentation.base.BaseActivity.activityLifecycleHandler")
  public static void injectActivityLifecycleHandler(BaseActivity instance,
      ActivityLifecycleHandler activityLifecycleHandler) {
    // Direct write with no null check, so a null handler is stored as given; the same holds for
    // the other two setters.
    instance.activityLifecycleHandler = activityLifecycleHandler;
  }

  @InjectedFieldSignature("ru.fenmevio.express.core_presentation.base.BaseActivity.viewErrorShare")
  public static void injectViewErrorShare(BaseActivity instance, ViewErrorShare viewErrorShare) {
    instance.viewErrorShare = viewErrorShare;
  }

  @InjectedFieldSignature("ru.fenmevio.express.core_presentation.base.BaseActivity.buildConfigProvider")
  public static void injectBuildConfigProvider(BaseActivity instance,
      BuildConfigProvider buildConfigProvider) {
    instance.buildConfigProvider = buildConfigProvider;
  }
}
