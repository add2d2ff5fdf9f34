/*
 * Fills a JoinFragment's injectable fields from five providers. The three base fields are set
 * through BaseMviFragment_MembersInjector, then the fragment's viewModel and globalCiceroneHolder.
 * injectMembers calls each provider's get once per fragment, in that order. The two static inject
 * methods write the fields directly and are also called by DaggerJoinFragmentComponent with values
 * it obtained itself, so those fields can be set without building this injector.
 */
package ru.fenmevio.express.ui.screens.join;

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
public final class JoinFragment_MembersInjector implements MembersInjector<JoinFragment> {
  /**
   * Each provider is held unresolved until injectMembers runs; none is checked for null in this
   * class.
   */
  private final Provider<ViewErrorShare> viewErrorShareProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<BuildConfigProvider> buildConfigProviderProvider;

  private final Provider<JoinViewModel> joinViewModelProvider;

  private final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public JoinFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<JoinViewModel> joinViewModelProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.joinViewModelProvider = joinViewModelProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  public static MembersInjector<JoinFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<JoinViewModel> joinViewModelProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new JoinFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, joinViewModelProvider, globalCiceroneHolderProvider);
  }

  @Override
  public void injectMembers(JoinFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    // The fragment's own fields are set after the base ones, and the view model provider runs
    // before the cicerone holder provider.
    injectViewModel(instance, joinViewModelProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.join.JoinFragment.viewModel")
  public static void injectViewModel(JoinFragment instance, JoinViewModel viewModel) {
    // The field is written directly, so viewModel cannot be private; a null argument is stored
    // without any check.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.join.JoinFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(JoinFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    // Works the same way for globalCiceroneHolder; calling it again replaces the previously stored
    // holder.
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
