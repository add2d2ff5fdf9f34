package ru.fenmevio.express.core_presentation.mvi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ActivityLifecycleHandler;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.domain.ThemeManager;

@QualifierMetadata
@DaggerGenerated
public final class BaseMviActivity_MembersInjector<S extends MviState, E extends MviEffect, I extends MviIntent> implements MembersInjector<BaseMviActivity<S, E, I>> {
  public final Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<ThemeManager> themeManagerProvider;

  public final Provider<ViewErrorShare> viewErrorShareProvider;

  /**
   * Parameter order differs from field order. viewErrorShare comes first, then the lifecycle
   * handler, screens, build config and theme manager. Positional callers must follow this list,
   * not the field declarations.
   */
  public BaseMviActivity_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ThemeManager> themeManagerProvider) {
    this.activityLifecycleHandlerProvider = activityLifecycleHandlerProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.viewErrorShareProvider = viewErrorShareProvider;
  }

  /**
   * Uses the same parameter order as the constructor. The type arguments are inferred from the
   * target the caller assigns the result to.
   */
  public static <S extends MviState, E extends MviEffect, I extends MviIntent> MembersInjector<BaseMviActivity<S, E, I>> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<ActivityLifecycleHandler> activityLifecycleHandlerProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<ThemeManager> themeManagerProvider) {
    return new BaseMviActivity_MembersInjector<S, E, I>(viewErrorShareProvider, activityLifecycleHandlerProvider, appScreensProvider, buildConfigProvider, themeManagerProvider);
  }

  @Override
  public void injectMembers(BaseMviActivity<S, E, I> instance) {
    // Writes follow the constructor's parameter order. If any get() throws, earlier fields are
    // already set and later ones are unchanged, so the activity can be left partly injected.
    injectViewErrorShare(instance, viewErrorShareProvider.get());
    injectActivityLifecycleHandler(instance, activityLifecycleHandlerProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
    injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectThemeManager(instance, themeManagerProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.core_presentation.mvi.BaseMviActivity.activityLifecycleHandler")
  public static <S extends MviState, E extends MviEffect, I extends MviIntent> void injectActivityLifecycleHandler(
      BaseMviActivity<S, E, I> instance, ActivityLifecycleHandler activityLifecycleHandler) {
    // The generic parameters let one static setter serve any BaseMviActivity subtype, whatever its
    // S, E and I.
    instance.activityLifecycleHandler = activityLifecycleHandler;
  }

  @InjectedFieldSignature("ru.fenmevio.express.core_presentation.mvi.BaseMviActivity.appScreens")
  public static <S extends MviState, E extends MviEffect, I extends MviIntent> void injectAppScreens(
      BaseMviActivity<S, E, I> instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }

  @InjectedFieldSignature("ru.fenmevio.express.core_presentation.mvi.BaseMviActivity.buildConfigProvider")
  public static <S extends MviState, E extends MviEffect, I extends MviIntent> void injectBuildConfigProvider(
      BaseMviActivity<S, E, I> instance, BuildConfigProvider buildConfigProvider) {
    instance.buildConfigProvider = buildConfigProvider;
  }

  @InjectedFieldSignature("ru.fenmevio.express.core_presentation.mvi.BaseMviActivity.themeManager")
  public static <S extends MviState, E extends MviEffect, I extends MviIntent> void injectThemeManager(
      BaseMviActivity<S, E, I> instance, ThemeManager themeManager) {
    // Direct write without a null check, like the other setters; the field must be reachable from
    // this package.
    instance.themeManager = themeManager;
  }

  @InjectedFieldSignature("ru.fenmevio.express.core_presentation.mvi.BaseMviActivity.viewErrorShare")
  public static <S extends MviState, E extends MviEffect, I extends MviIntent> void injectViewErrorShare(
      BaseMviActivity<S, E, I> instance, ViewErrorShare viewErrorShare) {
    instance.viewErrorShare = viewErrorShare;
  }
}
