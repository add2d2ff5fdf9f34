/*
 * Fills the injectable fields of a ChatsFragment from five providers passed in at construction.
 * injectMembers first sets the three fields declared on the base MVI fragment through
 * BaseMviFragment_MembersInjector, then sets the view model and the GlobalCiceroneHolder through
 * this class's own static helpers. Those static helpers need no injector instance, so a component
 * can set the same fields from values it obtains another way, as DaggerChatsFragmentComponent
 * does.
 */
package ru.fenmevio.express.ui.screens.main.chats;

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
public final class ChatsFragment_MembersInjector implements MembersInjector<ChatsFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<ChatsViewModel> viewModelProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public ChatsFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ChatsViewModel> viewModelProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  public static MembersInjector<ChatsFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ChatsViewModel> viewModelProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new ChatsFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider, globalCiceroneHolderProvider);
  }

  @Override
  public void injectMembers(ChatsFragment instance) {
    // Base-class fields are set before the subclass fields; each get call here may return a fresh
    // object or a shared one, depending only on the provider that was passed in.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    // The view model comes from its provider at injection time, so a memoized provider gives every
    // fragment injected with it the same ChatsViewModel.
    injectViewModel(instance, viewModelProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  /**
   * Assigns the field directly, so ChatsFragment.viewModel must stay non-private and reachable
   * from this package; the annotation names that exact field, so renaming it also requires
   * renaming the signature string.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.chats.ChatsFragment.viewModel")
  public static void injectViewModel(ChatsFragment instance, ChatsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Same direct assignment as injectViewModel; the globalCiceroneHolder field on ChatsFragment
   * must likewise stay visible to this package.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.chats.ChatsFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(ChatsFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
