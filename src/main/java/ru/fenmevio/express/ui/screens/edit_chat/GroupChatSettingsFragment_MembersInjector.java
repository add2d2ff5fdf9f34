/*
 * Sets the four injectable fields of a GroupChatSettingsFragment from four providers.
 * injectMembers fills the view-error, screens and build-config fields through
 * BaseMviFragment_MembersInjector, then sets the view model. It asks every provider for a value on
 * each call, so sharing between fragments depends on how those providers were built. The static
 * injectViewModel is also usable alone, and the settings component calls it directly.
 */
package ru.fenmevio.express.ui.screens.edit_chat;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GroupChatSettingsFragment_MembersInjector implements MembersInjector<GroupChatSettingsFragment> {
  private final Provider<ViewErrorShare> viewErrorShareProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<BuildConfigProvider> buildConfigProvider;

  private final Provider<GroupChatSettingsViewModel> viewModelProvider;

  // The providers are only kept here; no provider is called and none is checked for null until
  // injectMembers runs.
  public GroupChatSettingsFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<GroupChatSettingsViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // create is a static shortcut for the constructor and takes the same four providers in the same
  // order.
  public static MembersInjector<GroupChatSettingsFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<GroupChatSettingsViewModel> viewModelProvider) {
    return new GroupChatSettingsFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, viewModelProvider);
  }

  // The base fields come first and the view model last. An exception from a later get leaves the
  // earlier fields already written.
  @Override
  public void injectMembers(GroupChatSettingsFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  // This is a direct field assignment, so GroupChatSettingsFragment.viewModel must be reachable
  // from this package. The annotation names that field.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.edit_chat.GroupChatSettingsFragment.viewModel")
  public static void injectViewModel(GroupChatSettingsFragment instance,
      GroupChatSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
