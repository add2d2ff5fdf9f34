/*
 * Fills the injectable fields of a CreateChatFinishFragment from five Dagger providers. Three of
 * them feed shared fields declared on the base MVI fragment, set through
 * BaseMviFragment_MembersInjector; the other two feed the screen's own viewModel and
 * globalCiceroneHolder fields. The constructor or create() stores the providers, and each is
 * queried once on every injectMembers call. The two static setters write the fragment fields
 * directly, and DaggerCreateChatFinishComponent reuses them, feeding them from its own providers
 * and host component.
 */
package ru.fenmevio.express.ui.screens.create_chat.finish;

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
public final class CreateChatFinishFragment_MembersInjector implements MembersInjector<CreateChatFinishFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<CreateChatFinishViewModel> viewModelProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public CreateChatFinishFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CreateChatFinishViewModel> viewModelProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  // Equivalent to the constructor. Argument order matters because each provider is tied to one
  // field, and a null provider is only noticed when injectMembers calls get() on it.
  public static MembersInjector<CreateChatFinishFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<CreateChatFinishViewModel> viewModelProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new CreateChatFinishFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider, globalCiceroneHolderProvider);
  }

  // The order is base-class fields first, then viewModel, then globalCiceroneHolder. Each get() is
  // a new request, so whether the view model is shared across fragments is decided by the provider
  // passed in.
  @Override
  public void injectMembers(CreateChatFinishFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishFragment.viewModel")
  public static void injectViewModel(CreateChatFinishFragment instance,
      CreateChatFinishViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  // A plain field write with no null check, so a null holder passed here is stored as is.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.create_chat.finish.CreateChatFinishFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(CreateChatFinishFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
