/*
 * Fills the injectable fields of a ContactCardFragment after the fragment has been created. The
 * constructor or create stores eight providers. injectMembers resolves each one and writes the
 * result into the fragment. It sets the three fields declared for the MVI base fragment through
 * BaseMviFragment_MembersInjector, then the fragment's own five fields through the static inject
 * methods. Those static methods can also be called one at a time by code that already holds a
 * value.
 */
package ru.fenmevio.express.ui.screens.contact_card;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_navigation.app_navigation.AppScreens;
import ru.fenmevio.express.core_navigation.base.GlobalCiceroneHolder;
import ru.fenmevio.express.core_presentation.base.ViewErrorShare;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;
import ru.fenmevio.express.ui.components.navigators.CallUXNavigator;

@QualifierMetadata
@DaggerGenerated
public final class ContactCardFragment_MembersInjector implements MembersInjector<ContactCardFragment> {
  /**
   * The first three providers feed fields of the MVI base fragment; the last five feed fields
   * declared on ContactCardFragment itself.
   */
  public final Provider<ViewErrorShare> viewErrorShareProvider;

  public final Provider<AppScreens> appScreensProvider;

  public final Provider<BuildConfigProvider> buildConfigProviderProvider;

  public final Provider<ContactCardViewModel> viewModelProvider;

  public final Provider<PermissionsHelper> permissionsHelperProvider;

  public final Provider<CallUXNavigator> callUxNavigatorProvider;

  public final Provider<LocaleProvider> localeProviderProvider;

  public final Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider;

  /**
   * Only keeps the providers; nothing is resolved until injectMembers runs.
   */
  public ContactCardFragment_MembersInjector(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ContactCardViewModel> viewModelProvider, Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<CallUXNavigator> callUxNavigatorProvider, Provider<LocaleProvider> localeProviderProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    this.viewErrorShareProvider = viewErrorShareProvider;
    this.appScreensProvider = appScreensProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.viewModelProvider = viewModelProvider;
    this.permissionsHelperProvider = permissionsHelperProvider;
    this.callUxNavigatorProvider = callUxNavigatorProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.globalCiceroneHolderProvider = globalCiceroneHolderProvider;
  }

  public static MembersInjector<ContactCardFragment> create(Provider<ViewErrorShare> viewErrorShareProvider,
      Provider<AppScreens> appScreensProvider, Provider<BuildConfigProvider> buildConfigProviderProvider,
      Provider<ContactCardViewModel> viewModelProvider, Provider<PermissionsHelper> permissionsHelperProvider,
      Provider<CallUXNavigator> callUxNavigatorProvider, Provider<LocaleProvider> localeProviderProvider,
      Provider<GlobalCiceroneHolder> globalCiceroneHolderProvider) {
    return new ContactCardFragment_MembersInjector(viewErrorShareProvider, appScreensProvider, buildConfigProviderProvider, viewModelProvider, permissionsHelperProvider, callUxNavigatorProvider, localeProviderProvider, globalCiceroneHolderProvider);
  }

  /**
   * Every call resolves all eight providers again and overwrites any values already in the
   * fragment. Whether a repeated injection reuses the same view model depends on the providers.
   */
  @Override
  public void injectMembers(ContactCardFragment instance) {
    // Base fragment fields are set first, so they are already filled before the screen's own
    // fields.
    BaseMviFragment_MembersInjector.injectViewErrorShare(instance, viewErrorShareProvider.get());
    BaseMviFragment_MembersInjector.injectAppScreens(instance, appScreensProvider.get());
    BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, buildConfigProviderProvider.get());
    // The view model comes from viewModelProvider, which may be backed by the view model factory
    // in this package.
    injectViewModel(instance, viewModelProvider.get());
    injectPermissionsHelper(instance, permissionsHelperProvider.get());
    injectCallUxNavigator(instance, callUxNavigatorProvider.get());
    injectLocaleProvider(instance, localeProviderProvider.get());
    injectGlobalCiceroneHolder(instance, globalCiceroneHolderProvider.get());
  }

  /**
   * Assigns the field directly from another class. The field must stay non-private for this to
   * compile, and a null argument is stored as given.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.contact_card.ContactCardFragment.viewModel")
  public static void injectViewModel(ContactCardFragment instance,
      ContactCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Direct field write, like injectViewModel.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.contact_card.ContactCardFragment.permissionsHelper")
  public static void injectPermissionsHelper(ContactCardFragment instance,
      PermissionsHelper permissionsHelper) {
    instance.permissionsHelper = permissionsHelper;
  }

  /**
   * Stores the call navigator, which may come from the module's provideVoexNavigator binding.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.contact_card.ContactCardFragment.callUxNavigator")
  public static void injectCallUxNavigator(ContactCardFragment instance,
      CallUXNavigator callUxNavigator) {
    instance.callUxNavigator = callUxNavigator;
  }

  /**
   * Direct assignment of the locale provider; no check or conversion.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.contact_card.ContactCardFragment.localeProvider")
  public static void injectLocaleProvider(ContactCardFragment instance,
      LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }

  /**
   * Last field written by injectMembers; the value is stored as given.
   */
  @InjectedFieldSignature("ru.fenmevio.express.ui.screens.contact_card.ContactCardFragment.globalCiceroneHolder")
  public static void injectGlobalCiceroneHolder(ContactCardFragment instance,
      GlobalCiceroneHolder globalCiceroneHolder) {
    instance.globalCiceroneHolder = globalCiceroneHolder;
  }
}
