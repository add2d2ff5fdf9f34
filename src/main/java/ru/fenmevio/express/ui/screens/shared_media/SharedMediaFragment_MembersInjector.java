/*
 * Fills the injectable fields of a SharedMediaFragment from five providers. It first sets three
 * fields of the MVI base fragment, through the base injector's static helpers, and then the
 * fragment's own view model and pager adapter. injectMembers asks every provider for a value on
 * each call. Whether fragments share a view model or adapter therefore depends on the scoping of
 * the providers passed to create.
 */
package ru.fenmevio.express.ui.screens.shared_media;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class SharedMediaFragment_MembersInjector implements MembersInjector<SharedMediaFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<SharedMediaViewModel> viewModelProvider;

  public final Provider<SharedMediaPagerAdapter> pagerAdapterProvider;

  /**
   * Stores the providers without resolving or checking them; a null one only fails once
   * injectMembers calls get on it.
   */
  public SharedMediaFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<SharedMediaViewModel> viewModelProvider,
      Provider<SharedMediaPagerAdapter> pagerAdapterProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  public static MembersInjector<SharedMediaFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<SharedMediaViewModel> viewModelProvider,
      Provider<SharedMediaPagerAdapter> pagerAdapterProvider) {
    return new SharedMediaFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider, pagerAdapterProvider);
  }

  /**
   * The view model is set before the adapter, and both after the base fields, so no subclass field
   * is written while the base part is still unset.
   */
  @Override
  public void injectMembers(SharedMediaFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, pagerAdapterProvider.get());
  }

  /**
   * This is static, so a component can call it directly and skip this injector entirely, as
   * DaggerSharedMediaComponent's inject does with its cached view model.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.shared_media.SharedMediaFragment.viewModel")
  public static void injectViewModel(SharedMediaFragment instance,
      SharedMediaViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Assigns the field directly, so adapter must remain visible to this package.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.shared_media.SharedMediaFragment.adapter")
  public static void injectAdapter(SharedMediaFragment instance, SharedMediaPagerAdapter adapter) {
    instance.adapter = adapter;
  }
}
