/*
 * Builds the contacts page component from a ContactsPageModule and a parent ContactsComponent. The
 * Builder collects both, and build rejects a missing one before creating
 * ContactsPageComponentImpl. The implementation wraps seven ContactsComponent getters in small
 * Provider adapters and feeds them to ContactsPageModule_ViewModelFactory. It then wraps that
 * factory in DoubleCheck, so each component instance creates its view model once and hands the
 * same one to every injection. inject then fills a fragment's fields: the view model comes from
 * that cached provider, and every other value is read from the parent component at injection time.
 */
package ru.fenmevio.express.ui.components.contacts.pager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.domain.interactors.chat.ChatStarter;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.SearchMergedContactsInteractor;
import ru.fenmevio.express.domain_countries_numbers.PhoneNumberUtils;
import ru.fenmevio.express.domain_user_state.UserStateManager;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.ui.components.contacts.ContactsComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerContactsPageComponent {
  // Every call returns a new, empty Builder. Both setters must be called before build.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both fields stay null until their setters run, which build checks.
     */
    public ContactsPageModule contactsPageModule;

    public ContactsComponent contactsComponent;

    public Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once on null. Calling the setter again replaces
     * the previous module, and returning this allows chaining.
     */
    public Builder contactsPageModule(ContactsPageModule contactsPageModule) {
      this.contactsPageModule = Preconditions.checkNotNull(contactsPageModule);
      return this;
    }

    /**
     * Same null rejection and chaining as contactsPageModule.
     */
    public Builder contactsComponent(ContactsComponent contactsComponent) {
      this.contactsComponent = Preconditions.checkNotNull(contactsComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException for an unset field. For example,
     * builder().contactsComponent(c).build() fails on ContactsPageModule. Each successful build
     * gives a new implementation with its own view model cache.
     */
    public ContactsPageComponent build() {
      Preconditions.checkBuilderRequirement(contactsPageModule, ContactsPageModule.class);
      Preconditions.checkBuilderRequirement(contactsComponent, ContactsComponent.class);
      return new ContactsPageComponentImpl(contactsPageModule, contactsComponent);
    }
  }

  public static final class ContactsPageComponentImpl implements ContactsPageComponent {
    /**
     * Kept for the lookups in injectContactsPageFragment that bypass the Provider adapters.
     */
    public final ContactsComponent contactsComponent;

    /**
     * These provider fields are assigned once in initialize, which the constructor calls, and they
     * are not reassigned afterwards.
     */
    public Provider<UserStateProvider> userStateProvider;

    public Provider<UserStateManager> userStateManager;

    public Provider<ContactsDao> contactsDao;

    public Provider<CreateChatInteractor> createChatInteractor;

    public Provider<ChatStarter> chatStarter;

    public Provider<PhoneNumberUtils> phoneNumberUtils;

    public Provider<SearchMergedContactsInteractor> searchContactsInteractor;

    public Provider<ContactsPageViewModel> contactsPageViewModelProvider;

    /**
     * The parent is stored first, then initialize wires the provider graph from the constructor
     * arguments.
     */
    public ContactsPageComponentImpl(ContactsPageModule contactsPageModuleParam,
        ContactsComponent contactsComponentParam) {
      this.contactsComponent = contactsComponentParam;
      initialize(contactsPageModuleParam, contactsComponentParam);

    }

    /**
     * Adapts a parent getter to Provider. get calls the parent again each time without caching,
     * and checkNotNullFromComponent throws NullPointerException if the parent returns null. The
     * six adapter classes that follow use the same pattern for their own getters.
     */
    public static final class UserStateProviderProvider implements Provider<UserStateProvider> {
      public final ContactsComponent contactsComponent;

      public UserStateProviderProvider(ContactsComponent contactsComponent) {
        this.contactsComponent = contactsComponent;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(contactsComponent.userStateProvider());
      }
    }

    public static final class UserStateManagerProvider implements Provider<UserStateManager> {
      public final ContactsComponent contactsComponent;

      public UserStateManagerProvider(ContactsComponent contactsComponent) {
        this.contactsComponent = contactsComponent;
      }

      @Override
      public UserStateManager get() {
        return Preconditions.checkNotNullFromComponent(contactsComponent.userStateManager());
      }
    }

    public static final class ContactsDaoProvider implements Provider<ContactsDao> {
      public final ContactsComponent contactsComponent;

      public ContactsDaoProvider(ContactsComponent contactsComponent) {
        this.contactsComponent = contactsComponent;
      }

      @Override
      public ContactsDao get() {
        return Preconditions.checkNotNullFromComponent(contactsComponent.contactsDao());
      }
    }

    public static final class CreateChatInteractorProvider implements Provider<CreateChatInteractor> {
      public final ContactsComponent contactsComponent;

      public CreateChatInteractorProvider(ContactsComponent contactsComponent) {
        this.contactsComponent = contactsComponent;
      }

      @Override
      public CreateChatInteractor get() {
        return Preconditions.checkNotNullFromComponent(contactsComponent.createChatInteractor());
      }
    }

    public static final class ChatStarterProvider implements Provider<ChatStarter> {
      public final ContactsComponent contactsComponent;

      public ChatStarterProvider(ContactsComponent contactsComponent) {
        this.contactsComponent = contactsComponent;
      }

      @Override
      public ChatStarter get() {
        return Preconditions.checkNotNullFromComponent(contactsComponent.chatStarter());
      }
    }

    public static final class PhoneNumberUtilsProvider implements Provider<PhoneNumberUtils> {
      public final ContactsComponent contactsComponent;

      public PhoneNumberUtilsProvider(ContactsComponent contactsComponent) {
        this.contactsComponent = contactsComponent;
      }

      @Override
      public PhoneNumberUtils get() {
        return Preconditions.checkNotNullFromComponent(contactsComponent.phoneNumberUtils());
      }
    }

    public static final class SearchContactsInteractorProvider implements Provider<SearchMergedContactsInteractor> {
      public final ContactsComponent contactsComponent;

      public SearchContactsInteractorProvider(ContactsComponent contactsComponent) {
        this.contactsComponent = contactsComponent;
      }

      @Override
      public SearchMergedContactsInteractor get() {
        return Preconditions.checkNotNullFromComponent(contactsComponent.searchContactsInteractor());
      }
    }

    /**
     * The adapters are created before the factory because create captures them as they are.
     * DoubleCheck.provider computes the view model on the first get and then returns that same
     * object. For example, two fragments injected through one component share a view model, while
     * a second built component creates another.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ContactsPageModule contactsPageModuleParam,
        final ContactsComponent contactsComponentParam) {
      this.userStateProvider = new UserStateProviderProvider(contactsComponentParam);
      this.userStateManager = new UserStateManagerProvider(contactsComponentParam);
      this.contactsDao = new ContactsDaoProvider(contactsComponentParam);
      this.createChatInteractor = new CreateChatInteractorProvider(contactsComponentParam);
      this.chatStarter = new ChatStarterProvider(contactsComponentParam);
      this.phoneNumberUtils = new PhoneNumberUtilsProvider(contactsComponentParam);
      this.searchContactsInteractor = new SearchContactsInteractorProvider(contactsComponentParam);
      this.contactsPageViewModelProvider = DoubleCheck.provider(ContactsPageModule_ViewModelFactory.create(contactsPageModuleParam, userStateProvider, userStateManager, contactsDao, createChatInteractor, chatStarter, phoneNumberUtils, searchContactsInteractor));
    }

    /**
     * Delegates to the private helper and discards its returned instance.
     */
    @Override
    public void inject(ContactsPageFragment fragment) {
      injectContactsPageFragment(fragment);
    }

    /**
     * Fields are set in the same order as ContactsPageFragment_MembersInjector.injectMembers, but
     * six values come straight from parent getters, each called once per inject. A null from any
     * getter throws NullPointerException and leaves the fields already written in place.
     */
    private ContactsPageFragment injectContactsPageFragment(ContactsPageFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(contactsComponent.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(contactsComponent.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(contactsComponent.buildConfigProvider()));
      // The view model comes from the DoubleCheck provider, so repeated inject calls on one
      // component hand out the same object.
      ContactsPageFragment_MembersInjector.injectViewModel(instance, contactsPageViewModelProvider.get());
      ContactsPageFragment_MembersInjector.injectContactsComponentDataProvider(instance, Preconditions.checkNotNullFromComponent(contactsComponent.contactsComponentDataProvider()));
      ContactsPageFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(contactsComponent.globalCiceroneHolder()));
      return instance;
    }
  }
}
