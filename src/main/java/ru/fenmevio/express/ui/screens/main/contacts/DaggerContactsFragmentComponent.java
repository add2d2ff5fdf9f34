/*
 * Builds the dependency graph for the contacts screen: a Builder takes a ContactsModule and a
 * SubFeatureContactsDeps, and build returns a ContactsFragmentComponentImpl that owns them. The
 * component wraps the deps' connection interactor in an adapter provider, feeds it to the module's
 * view model factory and memoizes the result. inject then sets the three base fragment fields from
 * the deps and the view model from the memoized provider.
 */
package ru.fenmevio.express.ui.screens.main.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.connection.ConnectionInteractor;

@DaggerGenerated
public final class DaggerContactsFragmentComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ContactsModule contactsModule;

    public SubFeatureContactsDeps subFeatureContactsDeps;

    public Builder() {
    }

    public Builder contactsModule(ContactsModule contactsModule) {
      // Null is rejected at once by checkNotNull; calling the setter again replaces the stored
      // module.
      this.contactsModule = Preconditions.checkNotNull(contactsModule);
      return this;
    }

    public Builder subFeatureContactsDeps(SubFeatureContactsDeps subFeatureContactsDeps) {
      this.subFeatureContactsDeps = Preconditions.checkNotNull(subFeatureContactsDeps);
      return this;
    }

    /**
     * If either setter was skipped, checkBuilderRequirement throws an IllegalStateException naming
     * the missing class before any component is created.
     */
    public ContactsFragmentComponent build() {
      Preconditions.checkBuilderRequirement(contactsModule, ContactsModule.class);
      Preconditions.checkBuilderRequirement(subFeatureContactsDeps, SubFeatureContactsDeps.class);
      return new ContactsFragmentComponentImpl(contactsModule, subFeatureContactsDeps);
    }
  }

  public static final class ContactsFragmentComponentImpl implements ContactsFragmentComponent {
    public final SubFeatureContactsDeps subFeatureContactsDeps;

    public Provider<ConnectionInteractor> connectionInteractorProvider;

    public Provider<ContactsViewModel> contactsViewModel$app_fenmevioMasterReleaseProvider;

    public ContactsFragmentComponentImpl(ContactsModule contactsModuleParam,
        SubFeatureContactsDeps subFeatureContactsDepsParam) {
      this.subFeatureContactsDeps = subFeatureContactsDepsParam;
      this.connectionInteractorProvider = new ContactsConnectionInteractorProvider(subFeatureContactsDepsParam);
      // With DoubleCheck, only the first get calls the module and reads the connection interactor;
      // later gets from this component return that same ContactsViewModel.
      this.contactsViewModel$app_fenmevioMasterReleaseProvider = DoubleCheck.provider(ContactsModule_ContactsViewModel$app_fenmevioMasterReleaseFactory.create(contactsModuleParam, connectionInteractorProvider));
    }

    @Override
    public void inject(ContactsFragment instance) {
      // Deps values are fetched anew on each inject call, and checkNotNullFromComponent throws a
      // NullPointerException if any deps method returns null.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureContactsDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(subFeatureContactsDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(subFeatureContactsDeps.buildConfigProvider()));
      // Fragments injected by the same component instance all receive the one memoized view model.
      ContactsFragment_MembersInjector.injectViewModel(instance, contactsViewModel$app_fenmevioMasterReleaseProvider.get());
    }

    /**
     * Adapts the deps method to a Provider so the factory reads it lazily; each get calls
     * connectionInteractor on the deps again and rejects a null result.
     */
    public static final class ContactsConnectionInteractorProvider implements Provider<ConnectionInteractor> {
      public final SubFeatureContactsDeps subFeatureContactsDeps;

      public ContactsConnectionInteractorProvider(SubFeatureContactsDeps subFeatureContactsDeps) {
        this.subFeatureContactsDeps = subFeatureContactsDeps;
      }

      @Override
      public ConnectionInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureContactsDeps.connectionInteractor());
      }
    }
  }
}
