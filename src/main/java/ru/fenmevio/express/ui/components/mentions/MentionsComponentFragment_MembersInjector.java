/*
 * Sets the fields a MentionsComponentFragment needs after creation: three base fields through
 * BaseMviFragment_MembersInjector, and its own viewModel field directly. Four providers are fixed
 * at construction, and injectMembers draws one value from each, base fields first and the view
 * model last. The static injectViewModel also works alone, and the mentions component in this
 * document uses it that way instead of building this injector.
 */
package ru.fenmevio.express.ui.components.mentions;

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
public final class MentionsComponentFragment_MembersInjector implements MembersInjector<MentionsComponentFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  /**
   * The view model comes from its own provider. The other three feed fields declared on the base
   * fragment type.
   */
  public final Provider<MentionsComponentViewModel> viewModelProvider;

  public MentionsComponentFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<MentionsComponentViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MentionsComponentFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<MentionsComponentViewModel> viewModelProvider) {
    return new MentionsComponentFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider);
  }

  /**
   * Resolves all four providers on every call. If a provider throws, injection stops with the
   * earlier fields already set.
   */
  @Override
  public void injectMembers(MentionsComponentFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly without a null check. The annotation records the field's fully
   * qualified name.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.components.mentions.MentionsComponentFragment.viewModel")
  public static void injectViewModel(MentionsComponentFragment instance,
      MentionsComponentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
