/*
 * Wires the debug phonebook screen with Dagger. The builder needs a DebugPhonebookModule and a
 * SubFeatureDebugPhonebookDeps, and build fails unless both were set. The component draws the
 * phone-entries DAO, contacts DAO and share-log interactor from the deps through small providers
 * and passes them, in that order, to the module's presenter factory. It caches the presenter and
 * adapter, so every fragment injected by one component shares them. Injection sets the base
 * error-share field first, then the presenter and the adapter.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.phonebook;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.data.database.dao.ContactsDao;
import ru.fenmevio.express.data.database.dao.PhoneEntriesDao;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDebugPhonebookComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DebugPhonebookModule debugPhonebookModule;

    private SubFeatureDebugPhonebookDeps subFeatureDebugPhonebookDeps;

    private Builder() {
    }

    public Builder debugPhonebookModule(DebugPhonebookModule debugPhonebookModule) {
      // A null argument throws NullPointerException here; skipping the call entirely is caught
      // later in build instead.
      this.debugPhonebookModule = Preconditions.checkNotNull(debugPhonebookModule);
      return this;
    }

    public Builder subFeatureDebugPhonebookDeps(
        SubFeatureDebugPhonebookDeps subFeatureDebugPhonebookDeps) {
      this.subFeatureDebugPhonebookDeps = Preconditions.checkNotNull(subFeatureDebugPhonebookDeps);
      return this;
    }

    public DebugPhonebookComponent build() {
      // Fails with IllegalStateException that names the missing class when a setter was skipped.
      Preconditions.checkBuilderRequirement(debugPhonebookModule, DebugPhonebookModule.class);
      Preconditions.checkBuilderRequirement(subFeatureDebugPhonebookDeps, SubFeatureDebugPhonebookDeps.class);
      return new DebugPhonebookComponentImpl(debugPhonebookModule, subFeatureDebugPhonebookDeps);
    }
  }

  private static final class DebugPhonebookComponentImpl implements DebugPhonebookComponent {
    /**
     * Retained because viewErrorShare is looked up on every inject call rather than once in
     * initialize.
     */
    private final SubFeatureDebugPhonebookDeps subFeatureDebugPhonebookDeps;

    private Provider<PhoneEntriesDao> phoneEntriesDaoProvider;

    private Provider<ContactsDao> contactsDaoProvider;

    private Provider<ShareLogInteractor> shareLogInteractorProvider;

    private Provider<DebugPhonebookPresenter> presenterProvider;

    private Provider<DebugRvAdapter> rvAdapterProvider;

    private DebugPhonebookComponentImpl(DebugPhonebookModule debugPhonebookModuleParam,
        SubFeatureDebugPhonebookDeps subFeatureDebugPhonebookDepsParam) {
      this.subFeatureDebugPhonebookDeps = subFeatureDebugPhonebookDepsParam;
      initialize(debugPhonebookModuleParam, subFeatureDebugPhonebookDepsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(DebugPhonebookModule debugPhonebookModuleParam,
        SubFeatureDebugPhonebookDeps subFeatureDebugPhonebookDepsParam) {
      // All three dependency providers are set before the presenter factory below captures them;
      // creating the factory first would pass it nulls.
      this.phoneEntriesDaoProvider = new PhoneEntriesDaoProvider(subFeatureDebugPhonebookDepsParam);
      this.contactsDaoProvider = new ContactsDaoProviderImpl(subFeatureDebugPhonebookDepsParam);
      this.shareLogInteractorProvider = new ShareLogInteractorProvider(subFeatureDebugPhonebookDepsParam);
      // The argument order matches the module method: phone-entries DAO, contacts DAO, share-log
      // interactor. DoubleCheck makes the first get build the presenter and every later get return
      // it, so the deps are queried for these three only once per component.
      this.presenterProvider = DoubleCheck.provider(DebugPhonebookModule_ProvideDebugMainPresenterFactory.create(debugPhonebookModuleParam, phoneEntriesDaoProvider, contactsDaoProvider, shareLogInteractorProvider));
      // The adapter is cached the same way, so injecting two fragments with one component gives
      // both the same adapter instance.
      this.rvAdapterProvider = DoubleCheck.provider(DebugPhonebookModule_ProvideDebugRvAdapterFactory.create(debugPhonebookModuleParam));
    }

    @Override
    public void inject(DebugPhonebookFragment debugPhonebookFragment) {
      injectDebugPhonebookFragment(debugPhonebookFragment);
    }

    private DebugPhonebookFragment injectDebugPhonebookFragment(
        DebugPhonebookFragment instance) {
      // A null viewErrorShare from the deps throws NullPointerException. Unlike the presenter and
      // adapter, it is fetched fresh on each injection.
      BaseFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureDebugPhonebookDeps.viewErrorShare()));
      DebugPhonebookFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      DebugPhonebookFragment_MembersInjector.injectAdapter(instance, rvAdapterProvider.get());
      return instance;
    }

    private static final class PhoneEntriesDaoProvider implements Provider<PhoneEntriesDao> {
      private final SubFeatureDebugPhonebookDeps subFeatureDebugPhonebookDeps;

      PhoneEntriesDaoProvider(SubFeatureDebugPhonebookDeps subFeatureDebugPhonebookDeps) {
        this.subFeatureDebugPhonebookDeps = subFeatureDebugPhonebookDeps;
      }

      @Override
      public PhoneEntriesDao get() {
        // Has no cache of its own; it runs only when the cached presenter is first built.
        return Preconditions.checkNotNullFromComponent(subFeatureDebugPhonebookDeps.phoneEntriesDao());
      }
    }

    private static final class ContactsDaoProviderImpl implements Provider<ContactsDao> {
      private final SubFeatureDebugPhonebookDeps subFeatureDebugPhonebookDeps;

      ContactsDaoProviderImpl(SubFeatureDebugPhonebookDeps subFeatureDebugPhonebookDeps) {
        this.subFeatureDebugPhonebookDeps = subFeatureDebugPhonebookDeps;
      }

      @Override
      public ContactsDao get() {
        // Likewise reads the contacts DAO from the deps only when the presenter is first built; a
        // null result throws NullPointerException.
        return Preconditions.checkNotNullFromComponent(subFeatureDebugPhonebookDeps.contactsDao());
      }
    }

    private static final class ShareLogInteractorProvider implements Provider<ShareLogInteractor> {
      private final SubFeatureDebugPhonebookDeps subFeatureDebugPhonebookDeps;

      ShareLogInteractorProvider(SubFeatureDebugPhonebookDeps subFeatureDebugPhonebookDeps) {
        this.subFeatureDebugPhonebookDeps = subFeatureDebugPhonebookDeps;
      }

      @Override
      public ShareLogInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugPhonebookDeps.shareLogInteractor());
      }
    }
  }
}
