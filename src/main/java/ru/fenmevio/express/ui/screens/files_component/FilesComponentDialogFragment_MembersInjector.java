/*
 * Sets the injectable fields of a FilesComponentDialogFragment from six providers given at
 * construction. injectMembers() first fills the three fields declared by the base MVI fragment,
 * then the fragment's own view model, permissions helper and navigation holder, in that order. The
 * static inject methods can also be called on their own, which is how
 * DaggerFilesComponentComponent fills the same fields without creating an instance of this class.
 */
package ru.fenmevio.express.ui.screens.files_component;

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
public final class FilesComponentDialogFragment_MembersInjector implements MembersInjector<FilesComponentDialogFragment> {
  // Providers are stored as given and this class adds no caching, so whether two injections share
  // a value depends on the provider passed in.
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProvider;

  public final Provider<FilesComponentViewModel> filesComponentViewModelProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  public FilesComponentDialogFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<FilesComponentViewModel> filesComponentViewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.filesComponentViewModelProvider = filesComponentViewModelProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  // Does the same as the constructor; the returned injector can be reused for any number of
  // fragments.
  public static MembersInjector<FilesComponentDialogFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProvider,
      Provider<FilesComponentViewModel> filesComponentViewModelProvider,
      Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new FilesComponentDialogFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProvider, filesComponentViewModelProvider, permissionsHelperProvider, globalCiceroneHolderProvider);
  }

  // There are no null checks here, so whatever each provider returns, null included, is written
  // into the field. Each call asks every provider exactly once.
  @Override
  public void injectMembers(FilesComponentDialogFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProvider.get());
    injectViewModel(instance, filesComponentViewModelProvider.get());
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  // Writes the field directly, so FilesComponentDialogFragment.viewModel must not be private; the
  // annotation records that field's full name.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.files_component.FilesComponentDialogFragment.viewModel")
  public static void injectViewModel(FilesComponentDialogFragment instance,
      FilesComponentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.files_component.FilesComponentDialogFragment.permissionsHelper")
  public static void injectPermissionsHelper(FilesComponentDialogFragment instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }

  // Overwrites any value already in the field, so a repeated call replaces the holder.
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.files_component.FilesComponentDialogFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(FilesComponentDialogFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
