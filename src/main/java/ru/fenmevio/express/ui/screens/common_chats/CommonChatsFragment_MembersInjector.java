/*
 * Sets the six injectable fields of a CommonChatsFragment from providers. Three are inherited from
 * the base MVI fragment and are set through BaseMviFragment_MembersInjector; the other three,
 * viewModel, adapter and globalCiceroneHolder, belong to the fragment itself. create() only stores
 * the providers. injectMembers resolves each provider once per call and assigns the values, base
 * fields first. The static inject methods let code that already holds resolved values, such as the
 * common chats component, assign single fields without an injector instance.
 */
package ru.fenmevio.express.ui.screens.common_chats;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonChatsFragment_MembersInjector implements MembersInjector<CommonChatsFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<CommonChatsViewModel> viewModelProvider;

  public final Provider<CommonChatsRvAdapter> adapterProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public CommonChatsFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CommonChatsViewModel> viewModelProvider,
      Provider<CommonChatsRvAdapter> adapterProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  public static MembersInjector<CommonChatsFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CommonChatsViewModel> viewModelProvider,
      Provider<CommonChatsRvAdapter> adapterProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new CommonChatsFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider, adapterProvider, globalCiceroneHolderProvider);
  }

  @Override
  public void injectMembers(CommonChatsFragment instance) {
    // Each provider is asked once per injectMembers call. Whether repeated calls share objects
    // depends on the providers, not on this class.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.common_chats.CommonChatsFragment.viewModel")
  public static void injectViewModel(CommonChatsFragment instance, CommonChatsViewModel viewModel) {
    // A plain field write with no checks, so a null from a provider ends up in the field
    // unchanged.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.common_chats.CommonChatsFragment.adapter")
  public static void injectAdapter(CommonChatsFragment instance, CommonChatsRvAdapter adapter) {
    // Like injectViewModel, this writes the field directly from another class, so adapter must not
    // be private.
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.common_chats.CommonChatsFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(CommonChatsFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    // The common chats component calls this with a value read straight from its deps, with no
    // per-fragment factory in between.
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
