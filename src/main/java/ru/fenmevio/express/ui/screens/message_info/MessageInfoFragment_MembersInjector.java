/*
 * Fills the injected fields of a MessageInfoFragment from six stored providers. When injectMembers
 * runs, it pulls one value from each provider and writes it into the fragment. The three
 * base-class fields go through BaseMviFragment_MembersInjector, and the fragment's own three are
 * set by the static helpers here, which the component also calls directly.
 */
package ru.fenmevio.express.ui.screens.message_info;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageInfoFragment_MembersInjector implements MembersInjector<MessageInfoFragment> {
  // Providers are stored but not called until injectMembers, so each injection asks them again;
  // sharing between fragments depends on whether a provider caches.
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<LocaleProvider> localeProvider;

  public final Provider<MessageInfoViewModel> viewModelProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public MessageInfoFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider, Provider<LocaleProvider> localeProvider,
      Provider<MessageInfoViewModel> viewModelProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.localeProvider = localeProvider;
    this.viewModelProvider = viewModelProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  // Static entry point equivalent to the constructor; it performs no checks on the providers
  // passed in.
  public static MembersInjector<MessageInfoFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider, Provider<LocaleProvider> localeProvider,
      Provider<MessageInfoViewModel> viewModelProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new MessageInfoFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, localeProvider, viewModelProvider, globalCiceroneHolderProvider);
  }

  @Override
  public void injectMembers(MessageInfoFragment instance) {
    // Base-class fields are set before the fragment's own, in the same order the component uses.
    // Nothing is null-checked here: whatever a provider returns, null included, is assigned.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectLocaleProvider(instance, localeProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  // Writes the field directly from another class, so the fragment's localeProvider field cannot be
  // private for this to compile.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.message_info.MessageInfoFragment.localeProvider")
  public static void injectLocaleProvider(MessageInfoFragment instance,
      LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.message_info.MessageInfoFragment.viewModel")
  public static void injectViewModel(MessageInfoFragment instance,
      MessageInfoViewModel viewModel) {
    // Overwrites any earlier value; calling this twice leaves the fragment holding the last view
    // model passed.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.message_info.MessageInfoFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(MessageInfoFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    // Same direct field write as the other helpers; it returns nothing, and the caller keeps its
    // own reference to the fragment.
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
