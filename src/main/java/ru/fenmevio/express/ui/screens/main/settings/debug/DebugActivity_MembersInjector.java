/*
 * Fills a DebugActivity from five providers. It first sets three members the activity inherits
 * from its base activity, then passes a presenter and a pager adapter through the activity's own
 * setter methods. injectMembers asks each provider for a value on every call. The two static
 * setter helpers are also called directly by DaggerDebugComponent, which supplies its own values
 * instead of using an instance of this class.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler;
import ru.fenmevio.express.core_presentation.base.BaseActivity_MembersInjector;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;

@DaggerGenerated
@QualifierMetadata
public final class DebugActivity_MembersInjector implements MembersInjector<DebugActivity> {
  public final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderRef;

  /**
   * Whether repeated injections share one presenter is decided by the provider handed in. The
   * debug component passes a caching one.
   */
  public final Provider<DebugPresenter> presenterProvider;

  public final Provider<DebugPagerAdapter> pagerAdapterProvider;

  public DebugActivity_MembersInjector(
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<BuildConfigProvider> buildConfigProviderRef,
      Provider<DebugPresenter> presenterProvider,
      Provider<DebugPagerAdapter> pagerAdapterProvider) {
    this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.buildConfigProviderRef = buildConfigProviderRef;
    this.presenterProvider = presenterProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  public static MembersInjector<DebugActivity> create(
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<BuildConfigProvider> buildConfigProviderRef,
      Provider<DebugPresenter> presenterProvider,
      Provider<DebugPagerAdapter> pagerAdapterProvider) {
    return new DebugActivity_MembersInjector(activityLifecycleHandlerProvider, viewErrorShareProvider, buildConfigProviderRef, presenterProvider, pagerAdapterProvider);
  }

  @Override
  public void injectMembers(DebugActivity instance) {
    // Base-class members are written before the two setters, so any code in setPresenter or
    // setAdapter finds them already assigned. If a provider throws, the later members stay unset.
    BaseActivity_MembersInjector.injectActivityLifecycleHandler(instance, activityLifecycleHandlerProvider.get());
    BaseActivity_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseActivity_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderRef.get());
    injectSetPresenter(instance, presenterProvider.get());
    injectSetAdapter(instance, pagerAdapterProvider.get());
  }

  /**
   * Calls the activity's setter rather than writing a field, so whatever that setter does runs
   * during injection.
   */
  public static void injectSetPresenter(DebugActivity instance, DebugPresenter presenter) {
    instance.setPresenter(presenter);
  }

  public static void injectSetAdapter(DebugActivity instance, DebugPagerAdapter adapter) {
    instance.setAdapter(adapter);
  }
}
