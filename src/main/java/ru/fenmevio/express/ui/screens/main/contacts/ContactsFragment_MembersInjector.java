/*
 * Fills the injectable fields of a ContactsFragment from four providers given at construction.
 * injectMembers sets the view error share, app screens and build config provider through
 * BaseMviFragment_MembersInjector, then the view model through the static injectViewModel helper.
 * Unlike the chats injector there is no navigation holder field. The static helper lets
 * DaggerContactsFragmentComponent set the view model from its own memoized provider without
 * creating this injector.
 */
package ru.fenmevio.express.ui.screens.main.contacts;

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
public final class ContactsFragment_MembersInjector implements MembersInjector<ContactsFragment> {
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<ContactsViewModel> viewModelProvider;

  public ContactsFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ContactsViewModel> viewModelProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ContactsFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ContactsViewModel> viewModelProvider) {
    return new ContactsFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ContactsFragment instance) {
    // Each provider is queried once per injectMembers call, base-class fields first and the
    // subclass view model last.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    // Whether two fragments share a view model depends only on whether the supplied provider
    // memoizes.
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes ContactsFragment.viewModel directly, so that field must stay non-private and visible to
   * this package, and the signature string must follow any rename.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.main.contacts.ContactsFragment.viewModel")
  public static void injectViewModel(ContactsFragment instance, ContactsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
