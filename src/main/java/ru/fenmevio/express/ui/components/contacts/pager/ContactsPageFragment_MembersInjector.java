/*
 * Fills the injected fields of a ContactsPageFragment from six providers. Three values go through
 * BaseMviFragment_MembersInjector helpers for fields the fragment gets from its base class. The
 * other three are written straight into the fragment's own fields by static helpers. The static
 * helpers are public and independent of any injector instance, so DaggerContactsPageComponent
 * calls them directly and skips this class.
 */
package ru.fenmevio.express.ui.components.contacts.pager;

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
import ru.fenmevio.express.ui.components.contacts.ContactsComponentDataProvider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ContactsPageFragment_MembersInjector implements MembersInjector<ContactsPageFragment> {
  // Each provider is queried on every injectMembers call, so a provider that returns a fresh
  // object gives each injected fragment its own instance.
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderSource;

  public final Provider<ContactsPageViewModel> contactsPageViewModelProvider;

  public final Provider<ContactsComponentDataProvider> contactsComponentDataProviderProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  // Providers are stored without null checks. A null provider only fails later, when injectMembers
  // calls get on it.
  public ContactsPageFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderSource,
      Provider<ContactsPageViewModel> contactsPageViewModelProvider,
      Provider<ContactsComponentDataProvider> contactsComponentDataProviderProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderSource = buildConfigProviderSource;
    this.contactsPageViewModelProvider = contactsPageViewModelProvider;
    this.contactsComponentDataProviderProvider = contactsComponentDataProviderProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  // Static factory equivalent to the constructor, typed as the MembersInjector interface.
  public static MembersInjector<ContactsPageFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderSource,
      Provider<ContactsPageViewModel> contactsPageViewModelProvider,
      Provider<ContactsComponentDataProvider> contactsComponentDataProviderProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new ContactsPageFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderSource, contactsPageViewModelProvider, contactsComponentDataProviderProvider, globalCiceroneHolderProvider);
  }

  // Base-class fields are set first, then viewModel, contactsComponentDataProvider and
  // globalCiceroneHolder. Each provider's get runs exactly once per call.
  @Override
  public void injectMembers(ContactsPageFragment instance) {
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderSource.get());
    injectViewModel(instance, contactsPageViewModelProvider.get());
    injectContactsComponentDataProvider(instance, contactsComponentDataProviderProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  // Writes the field directly, so the field must be reachable from this package.
  // InjectedFieldSignature records the field's fully qualified name for Dagger.
  @InjectedFieldSignature("ru.fenmevio.express.ui.components.contacts.pager.ContactsPageFragment.contactsComponentDataProvider")
  public static void injectContactsComponentDataProvider(ContactsPageFragment instance,
      ContactsComponentDataProvider contactsComponentDataProvider) {
    instance.contactsComponentDataProvider = contactsComponentDataProvider;
  }

  // Same direct field write as the helper above, for globalCiceroneHolder.
  @InjectedFieldSignature("ru.fenmevio.express.ui.components.contacts.pager.ContactsPageFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(ContactsPageFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }

  // Assigns whatever view model is passed in. Sharing across fragments depends on the provider
  // given to injectMembers or on the caller.
  @InjectedFieldSignature("ru.fenmevio.express.ui.components.contacts.pager.ContactsPageFragment.viewModel")
  public static void injectViewModel(ContactsPageFragment instance,
      ContactsPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
