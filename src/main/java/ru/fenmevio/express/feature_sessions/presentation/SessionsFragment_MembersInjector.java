/*
 * Fills the dependency fields of a SessionsFragment after it exists. The five providers passed to
 * the constructor or to create() are kept, and each injectMembers call reads one value from every
 * provider and writes it into the fragment. Three values go to fields declared on the base MVI
 * fragment through that class's injector, and two go to the fragment's own fields through the
 * static helpers below.
 */
package ru.fenmevio.express.feature_sessions.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class SessionsFragment_MembersInjector implements MembersInjector<SessionsFragment> {
  /**
   * Kept for the injector's whole life; whether fragments share one instance depends on how each
   * provider is bound.
   */
  public final Provider<ViewErrorShare> viewErrorShare;

  public final Provider<AppScreens> appScreens;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<SessionsViewModel> sessionsViewModel;

  public final Provider<LocaleProvider> localeProvider;

  public SessionsFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShare,
      Provider<AppScreens> appScreens, Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SessionsViewModel> sessionsViewModel, Provider<LocaleProvider> localeProvider) {
    this.viewErrorShare = viewErrorShare;
    this.appScreens = appScreens;
    this.buildConfigProvider = buildConfigProvider;
    this.sessionsViewModel = sessionsViewModel;
    this.localeProvider = localeProvider;
  }

  /**
   * Does the same as the constructor, giving callers a static entry point.
   */
  public static MembersInjector<SessionsFragment> create(
      Provider<ViewErrorShare> viewErrorShare, Provider<AppScreens> appScreens,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<SessionsViewModel> sessionsViewModel, Provider<LocaleProvider> localeProvider) {
    return new SessionsFragment_MembersInjector(viewErrorShare, appScreens, buildConfigProvider, sessionsViewModel, localeProvider);
  }

  @Override
  public void injectMembers(SessionsFragment instance) {
    // The base-class fields are set before the subclass fields, and each get() is called once per
    // injection.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShare.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreens.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, sessionsViewModel.get());
    injectLocaleProvider(instance, localeProvider.get());
  }

  /**
   * Assigns the field directly, so SessionsFragment.localeProvider must not be private.
   */
  @InjectedFieldSignature("ru.fenmevio.express.feature_sessions.presentation.SessionsFragment.localeProvider")
  public static void injectLocaleProvider(SessionsFragment instance,
      LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }

  /**
   * The annotation records the exact field written; renaming the fragment's viewModel field means
   * changing this method too.
   */
  @InjectedFieldSignature("ru.fenmevio.express.feature_sessions.presentation.SessionsFragment.viewModel")
  public static void injectViewModel(SessionsFragment instance, SessionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
