package ru.fenmevio.express.core_presentation.mvi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;

@QualifierMetadata
@DaggerGenerated
public final class BaseMviFragment_MembersInjector<S extends MviState, E extends MviEffect, I extends MviIntent> implements MembersInjector<BaseMviFragment<S, E, I>> {
  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<ViewErrorShare> viewErrorShareProvider;

  /**
   * viewErrorShare is the first parameter although it is the last field, so positional callers
   * must follow the parameter list.
   */
  public BaseMviFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewErrorShareProvider = viewErrorShareProvider;
  }

  public static <S extends MviState, E extends MviEffect, I extends MviIntent> MembersInjector<BaseMviFragment<S, E, I>> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider) {
    // Only wraps the constructor, with the same parameter order.
    return new BaseMviFragment_MembersInjector<S, E, I>(viewErrorShareProvider, appScreensProvider, buildConfigProvider);
  }

  @Override
  public void injectMembers(BaseMviFragment<S, E, I> instance) {
    // The order matches the constructor. A throwing get() leaves earlier fields set and later ones
    // untouched.
    injectViewErrorShare(instance, viewErrorShareProvider.get());
    injectAppScreens(instance, appScreensProvider.get());
    injectBuildConfigProvider(instance, buildConfigProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.core_presentation.mvi.BaseMviFragment.appScreens")
  public static <S extends MviState, E extends MviEffect, I extends MviIntent> void injectAppScreens(
      BaseMviFragment<S, E, I> instance, AppScreens appScreens) {
    instance.appScreens = appScreens;
  }

  @InjectedFieldSignature("ru.fenmevio.express.core_presentation.mvi.BaseMviFragment.buildConfigProvider")
  public static <S extends MviState, E extends MviEffect, I extends MviIntent> void injectBuildConfigProvider(
      BaseMviFragment<S, E, I> instance, BuildConfigProvider buildConfigProvider) {
    // Stores the argument unchecked, so a null build config provider reaches the fragment as null.
    instance.buildConfigProvider = buildConfigProvider;
  }

  @InjectedFieldSignature("ru.fenmevio.express.core_presentation.mvi.BaseMviFragment.viewErrorShare")
  public static <S extends MviState, E extends MviEffect, I extends MviIntent> void injectViewErrorShare(
      BaseMviFragment<S, E, I> instance, ViewErrorShare viewErrorShare) {
    instance.viewErrorShare = viewErrorShare;
  }
}
