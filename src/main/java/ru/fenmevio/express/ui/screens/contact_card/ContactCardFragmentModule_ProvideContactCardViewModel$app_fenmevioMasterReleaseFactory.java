/*
 * Builds the contact card screen's view model for Dagger by handing twelve resolved dependencies
 * to a method on ContactCardFragmentModule. The constructor or create only stores the module and
 * the providers. Each get() call then resolves every provider and passes the results, with the
 * module, to the static helper. The helper calls the module's method and rejects a null result.
 * ScopeMetadata records the fragment scope name; this class keeps no cache of its own, so any
 * sharing of the result is decided by whoever wraps this factory.
 */
package ru.fenmevio.express.ui.screens.contact_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.domain.ActivityHolder;
import ru.fenmevio.express.domain.interactors.chat.ChatSettingsInteractor;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor;
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.GetContactCardVoInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.interactors.stealth_mode.StealthModeInteractor;
import ru.fenmevio.express.domain.interactors.voex.UXCallStateInteractor;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ContactCardFragmentModule_ProvideContactCardViewModel$app_fenmevioMasterReleaseFactory implements Factory<ContactCardViewModel> {
  /**
   * Module whose method builds the view model; get() delegates to it every time instead of
   * building the view model here.
   */
  public final ContactCardFragmentModule module;

  /**
   * This field and the eleven provider fields after it are kept unresolved, so no dependency is
   * looked up until get() runs.
   */
  public final Provider<GetContactCardVoInteractor> getContactCardVoInteractorProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<PresencesInteractor> presencesInteractorProvider;

  public final Provider<CreateChatInteractor> createChatInteractorProvider;

  public final Provider<PhoneNumberUtils> phoneNumberUtilsProvider;

  public final Provider<ChatSettingsInteractor> chatSettingsInteractorProvider;

  public final Provider<GetEventsInteractor> getEventsInteractorProvider;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<ChatStarter> chatStarterProvider;

  public final Provider<UXCallStateInteractor> uxCallStateInteractorProvider;

  public final Provider<StealthModeInteractor> stealthModeInteractorProvider;

  public final Provider<ActivityHolder> activityHolderProvider;

  /**
   * Only stores references and calls no provider, so building the factory has no side effects and
   * cannot fail on a missing dependency.
   */
  public ContactCardFragmentModule_ProvideContactCardViewModel$app_fenmevioMasterReleaseFactory(
      ContactCardFragmentModule module, Provider<GetContactCardVoInteractor> getContactCardVoInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider, Provider<PresencesInteractor> presencesInteractorProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider, Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
      Provider<ChatSettingsInteractor> chatSettingsInteractorProvider, Provider<GetEventsInteractor> getEventsInteractorProvider,
      Provider<UserStateProvider> userStateProviderProvider, Provider<ChatStarter> chatStarterProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider, Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<ActivityHolder> activityHolderProvider) {
    this.module = module;
    this.getContactCardVoInteractorProvider = getContactCardVoInteractorProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.presencesInteractorProvider = presencesInteractorProvider;
    this.createChatInteractorProvider = createChatInteractorProvider;
    this.phoneNumberUtilsProvider = phoneNumberUtilsProvider;
    this.chatSettingsInteractorProvider = chatSettingsInteractorProvider;
    this.getEventsInteractorProvider = getEventsInteractorProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.chatStarterProvider = chatStarterProvider;
    this.uxCallStateInteractorProvider = uxCallStateInteractorProvider;
    this.stealthModeInteractorProvider = stealthModeInteractorProvider;
    this.activityHolderProvider = activityHolderProvider;
  }

  /**
   * Java evaluates arguments left to right, so the twelve providers are asked in declaration
   * order. Each call asks them again, so whether the caller gets a fresh or shared instance
   * depends on the providers passed in.
   */
  @Override
  public ContactCardViewModel get() {
    return provideContactCardViewModel$app_fenmevioMasterRelease(module, getContactCardVoInteractorProvider.get(), profilesInteractorProvider.get(), presencesInteractorProvider.get(), createChatInteractorProvider.get(), phoneNumberUtilsProvider.get(), chatSettingsInteractorProvider.get(), getEventsInteractorProvider.get(), userStateProviderProvider.get(), chatStarterProvider.get(), uxCallStateInteractorProvider.get(), stealthModeInteractorProvider.get(), activityHolderProvider.get());
  }

  /**
   * Static entry point with the same parameters and order as the constructor. The argument order
   * must match the constructor exactly, because several parameters would be mixed up silently if
   * reordered.
   */
  public static ContactCardFragmentModule_ProvideContactCardViewModel$app_fenmevioMasterReleaseFactory create(
      ContactCardFragmentModule module, Provider<GetContactCardVoInteractor> getContactCardVoInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider, Provider<PresencesInteractor> presencesInteractorProvider,
      Provider<CreateChatInteractor> createChatInteractorProvider, Provider<PhoneNumberUtils> phoneNumberUtilsProvider,
      Provider<ChatSettingsInteractor> chatSettingsInteractorProvider, Provider<GetEventsInteractor> getEventsInteractorProvider,
      Provider<UserStateProvider> userStateProviderProvider, Provider<ChatStarter> chatStarterProvider,
      Provider<UXCallStateInteractor> uxCallStateInteractorProvider, Provider<StealthModeInteractor> stealthModeInteractorProvider,
      Provider<ActivityHolder> activityHolderProvider) {
    return new ContactCardFragmentModule_ProvideContactCardViewModel$app_fenmevioMasterReleaseFactory(module, getContactCardVoInteractorProvider, profilesInteractorProvider, presencesInteractorProvider, createChatInteractorProvider, phoneNumberUtilsProvider, chatSettingsInteractorProvider, getEventsInteractorProvider, userStateProviderProvider, chatStarterProvider, uxCallStateInteractorProvider, stealthModeInteractorProvider, activityHolderProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the view model without any
   * providers. get() also goes through here.
   */
  public static ContactCardViewModel provideContactCardViewModel$app_fenmevioMasterRelease(
      ContactCardFragmentModule instance, GetContactCardVoInteractor getContactCardVoInteractor,
      ProfilesInteractor profilesInteractor, PresencesInteractor presencesInteractor,
      CreateChatInteractor createChatInteractor, PhoneNumberUtils phoneNumberUtils,
      ChatSettingsInteractor chatSettingsInteractor, GetEventsInteractor getEventsInteractor,
      UserStateProvider userStateProvider, ChatStarter chatStarter,
      UXCallStateInteractor uxCallStateInteractor, StealthModeInteractor stealthModeInteractor,
      ActivityHolder activityHolder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view model never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideContactCardViewModel$app_fenmevioMasterRelease(getContactCardVoInteractor, profilesInteractor, presencesInteractor, createChatInteractor, phoneNumberUtils, chatSettingsInteractor, getEventsInteractor, userStateProvider, chatStarter, uxCallStateInteractor, stealthModeInteractor, activityHolder));
  }
}
