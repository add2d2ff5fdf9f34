/*
 * Fills the injectable fields of a ContactsComponentFragment from six providers that this injector
 * holds for its whole lifetime. injectMembers first passes three values to the base fragment's
 * injector. It then writes the view model, call plate component and permissions helper straight
 * into the fragment through the static inject methods. Each static method can also be called on
 * its own to set a single field without building an injector.
 */
package ru.fenmevio.express.ui.components.contacts;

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
import ru.fenmevio.express.ui.components.call_plate.CallPlateComponent;

@DaggerGenerated
@QualifierMetadata
public final class ContactsComponentFragment_MembersInjector implements MembersInjector<ContactsComponentFragment> {
  /**
   * Providers are stored rather than values, so every injectMembers call asks each of them again.
   * Whether that gives a new or a shared object depends on the binding behind each provider, not
   * on this class.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<ContactsComponentViewModel> contactsComponentViewModelProvider;

  public final Provider<CallPlateComponent> callPlateComponentProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  /**
   * Only stores the six providers; none is queried until injectMembers runs.
   */
  public ContactsComponentFragment_MembersInjector(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ContactsComponentViewModel> contactsComponentViewModelProvider,
      Provider<CallPlateComponent> callPlateComponentProvider,
      Provider<PermissionsHelper> permissionsHelperProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.contactsComponentViewModelProvider = contactsComponentViewModelProvider;
    this.callPlateComponentProvider = callPlateComponentProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
  }

  /**
   * Same as calling the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<ContactsComponentFragment> create(
      Provider<ViewErrorShare> viewErrorShareProvider, Provider<AppScreens> appScreensProvider,
      Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ContactsComponentViewModel> contactsComponentViewModelProvider,
      Provider<CallPlateComponent> callPlateComponentProvider,
      Provider<PermissionsHelper> permissionsHelperProvider) {
    return new ContactsComponentFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, contactsComponentViewModelProvider, callPlateComponentProvider, permissionsHelperProvider);
  }

  @Override
  public void injectMembers(ContactsComponentFragment instance) {
    // Superclass fields are filled before the subclass's own, so the three base values are already
    // set when the view model and the rest arrive. If any provider throws, every field after it
    // stays unset.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    injectViewModel(instance, contactsComponentViewModelProvider.get());
    injectCallPlateComponent(instance, callPlateComponentProvider.get());
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
  }

  /**
   * Assigns the field directly, so ContactsComponentFragment.viewModel must stay non-private and
   * keep the name recorded in the annotation.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.components.contacts.ContactsComponentFragment.viewModel")
  public static void injectViewModel(ContactsComponentFragment instance,
      ContactsComponentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Direct field write as well, so callPlateComponent must keep this name and stay accessible from
   * this package.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.components.contacts.ContactsComponentFragment.callPlateComponent")
  public static void injectCallPlateComponent(ContactsComponentFragment instance,
      CallPlateComponent callPlateComponent) {
    instance.callPlateComponent = callPlateComponent;
  }

  /**
   * Sets permissionsHelper with the value given, which may be any instance the caller chooses.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.components.contacts.ContactsComponentFragment.permissionsHelper")
  public static void injectPermissionsHelper(ContactsComponentFragment instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }
}
