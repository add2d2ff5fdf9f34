/*
 * Fills the fields of a RoomJoiningFragment from five providers given at construction: three
 * fields of the base fragment through BaseMviFragment_MembersInjector, and viewModel and
 * permissionsHelper through the two static methods here. injectMembers asks each provider for a
 * value on every call, so whether an instance is reused depends on the providers passed in. The
 * static methods can also be called on their own, which is how DaggerRoomJoiningComponent sets the
 * two fields without building this injector.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.joining;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RoomJoiningFragment_MembersInjector implements MembersInjector<RoomJoiningFragment> {
  private final Provider<ViewErrorShare> viewErrorShareProvider;

  private final Provider<AppScreens> appScreensProvider;

  private final Provider<BuildConfigProvider> buildConfigProviderProvider;

  private final Provider<RoomJoiningViewModel> viewModelProvider;

  private final Provider<PermissionsHelper> permissionsHelperProvider;

  // Stores the providers only; none is called until injectMembers, so a provider that fails does
  // so at injection time.
  public RoomJoiningFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<RoomJoiningViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
  }

  // Static alternative to the constructor, taking the same arguments in the same order.
  public static MembersInjector<RoomJoiningFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<RoomJoiningViewModel> viewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider) {
    return new RoomJoiningFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider, permissionsHelperProvider);
  }

  @Override
  public void injectMembers(RoomJoiningFragment instance) {
    // Base-class fields are set before this class's own two, the same order
    // DaggerRoomJoiningComponent uses.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.voex_group_call.joining.RoomJoiningFragment.viewModel")
  public static void injectViewModel(RoomJoiningFragment instance, RoomJoiningViewModel viewModel) {
    // Writes the field directly, so the field must be reachable from this package; the value is
    // assigned with no null check.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.voex_group_call.joining.RoomJoiningFragment.permissionsHelper")
  public static void injectPermissionsHelper(RoomJoiningFragment instance,
      PermissionsHelper permissionsHelper) {
    // Likewise a plain assignment; calling it again overwrites the earlier helper.
    instance.permissionsHelper = permissionsHelper;
  }
}
