/*
 * Fills the injectable fields of a ShareFragment from five providers. A caller builds the injector
 * once, through create or the constructor, and then calls injectMembers on each fragment. The
 * three fields declared by the MVI base fragment are set first, through the base injector's static
 * helpers. The fragment's own view model and navigation holder follow, through the two static
 * methods here. Each provider is asked for a value on every injectMembers call, so whether
 * fragments share instances depends on how each provider is scoped.
 */
package ru.fenmevio.express.ui.screens.share;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class ShareFragment_MembersInjector implements MembersInjector<ShareFragment> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<ShareViewModel> viewModelProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public ShareFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ShareViewModel> viewModelProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  public static MembersInjector<ShareFragment> create(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ShareViewModel> viewModelProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new ShareFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider, globalCiceroneHolderProvider);
  }

  /**
   * Base-class fields go in before the subclass's own, so the view model and holder are written
   * only once the base part is complete. Values from the providers are assigned here exactly as
   * returned.
   */
  @Override
  public void injectMembers(ShareFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  /**
   * This is static, so code that already holds a ShareFragment and a ShareViewModel can set the
   * field without building an injector. It writes the field directly, so viewModel must stay
   * visible to this package.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.share.ShareFragment.viewModel")
  public static void injectViewModel(ShareFragment instance, ShareViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.share.ShareFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(ShareFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
