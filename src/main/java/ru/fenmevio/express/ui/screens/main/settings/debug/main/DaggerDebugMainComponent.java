/*
 * Assembles the object graph for the debug main screen: a Builder collects a DebugMainModule and a
 * SubFeatureDebugMainDeps, and build() produces a DebugMainComponentImpl that fills a
 * DebugMainFragment's fields. Eight small Provider adapters forward each request to the matching
 * SubFeatureDebugMainDeps method and reject null results. The presenter factory pulls its
 * collaborators from those adapters. The presenter provider is wrapped in Dagger's DoubleCheck, so
 * one presenter is created per component and handed to every fragment injected by it. Both builder
 * setters must be called before build(), in either order.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.BuildConfigProvider;
import ru.fenmevio.express.core_file_storage.utils.AttachmentFileSaver;
import ru.fenmevio.express.core_key_value_storage.EncryptedKeyValueStorage;
import ru.fenmevio.express.core_key_value_storage.PreferencesHelper;
import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;
import ru.fenmevio.express.domain_user_state.domain.ClearUserInteractor;
import ru.fenmevio.express.domain_user_state.domain.TokensStore;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerDebugMainComponent {
  private DaggerDebugMainComponent() {
  }

  // Each call returns a fresh, empty Builder; nothing is shared between builders.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DebugMainModule debugMainModule;

    private SubFeatureDebugMainDeps subFeatureDebugMainDeps;

    private Builder() {
    }

    /**
     * A null argument is rejected here with a NullPointerException, so a missing module at build
     * time can only mean this setter was never called; calling it twice keeps the last module.
     */
    public Builder debugMainModule(DebugMainModule debugMainModule) {
      this.debugMainModule = Preconditions.checkNotNull(debugMainModule);
      return this;
    }

    public Builder subFeatureDebugMainDeps(SubFeatureDebugMainDeps subFeatureDebugMainDeps) {
      this.subFeatureDebugMainDeps = Preconditions.checkNotNull(subFeatureDebugMainDeps);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was skipped;
     * otherwise each call makes a separate component with its own presenter instance.
     */
    public DebugMainComponent build() {
      Preconditions.checkBuilderRequirement(debugMainModule, DebugMainModule.class);
      Preconditions.checkBuilderRequirement(subFeatureDebugMainDeps, SubFeatureDebugMainDeps.class);
      return new DebugMainComponentImpl(debugMainModule, subFeatureDebugMainDeps);
    }
  }

  // Keeps the deps object for the fragment fields read at inject time, plus the memoized presenter
  // provider set up once in initialize.
  private static final class DebugMainComponentImpl implements DebugMainComponent {
    private final SubFeatureDebugMainDeps subFeatureDebugMainDeps;

    /**
     * Assigned only in initialize, which the constructor calls before the component is returned;
     * inject relies on it being non-null.
     */
    private Provider<DebugMainPresenter> debugMainPresenterProvider;

    private DebugMainComponentImpl(DebugMainModule debugMainModule,
        SubFeatureDebugMainDeps subFeatureDebugMainDepsParam) {
      this.subFeatureDebugMainDeps = subFeatureDebugMainDepsParam;
      initialize(debugMainModule, subFeatureDebugMainDepsParam);

    }

    /**
     * Chains the eight adapters into the presenter factory in the parameter order the module's
     * provides method expects. DoubleCheck then caches the first presenter the factory returns, so
     * the deps methods feeding the presenter run only on that first request, not at construction.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DebugMainModule debugMainModule,
        final SubFeatureDebugMainDeps subFeatureDebugMainDepsParam) {
      this.debugMainPresenterProvider = DoubleCheck.provider(DebugMainModule_ProvideDebugMainPresenter$app_fenmevioMasterReleaseFactory.create(debugMainModule, new PreferencesHelperProvider(subFeatureDebugMainDepsParam), new UserStateSource(subFeatureDebugMainDepsParam), new AttachmentFileSaverProvider(subFeatureDebugMainDepsParam), new ShareLogInteractorProvider(subFeatureDebugMainDepsParam), new BuildConfigSource(subFeatureDebugMainDepsParam), new EncryptedKeyValueStorageProvider(subFeatureDebugMainDepsParam), new TokensStoreProvider(subFeatureDebugMainDepsParam), new ClearUserInteractorProvider(subFeatureDebugMainDepsParam)));
    }

    /**
     * Each call reassigns all four fields; the presenter is the cached one, while the other three
     * are fetched anew from the deps. For example, injecting two fragments with one component
     * calls preferencesHelper() once but viewErrorShare() twice.
     */
    @Override
    public void inject(DebugMainFragment fragment) {
      injectDebugMainFragment(fragment);
    }

    /**
     * The base class field is set first, then the three fields of DebugMainFragment. A null from
     * any deps method throws NullPointerException, leaving the fields set before it in place.
     * Returns the same instance it received.
     */
    private DebugMainFragment injectDebugMainFragment(DebugMainFragment instance) {
      BaseFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureDebugMainDeps.viewErrorShare()));
      DebugMainFragment_MembersInjector.injectPresenter(instance, debugMainPresenterProvider.get());
      DebugMainFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(subFeatureDebugMainDeps.globalCiceroneHolder()));
      DebugMainFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(subFeatureDebugMainDeps.appScreens()));
      return instance;
    }

    /**
     * Reads the deps lazily on every get() and keeps no cache of its own; the seven adapters below
     * follow the same pattern for their own types.
     */
    private static final class PreferencesHelperProvider implements Provider<PreferencesHelper> {
      private final SubFeatureDebugMainDeps subFeatureDebugMainDeps;

      PreferencesHelperProvider(SubFeatureDebugMainDeps subFeatureDebugMainDeps) {
        this.subFeatureDebugMainDeps = subFeatureDebugMainDeps;
      }

      @Override
      public PreferencesHelper get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugMainDeps.preferencesHelper());
      }
    }

    private static final class UserStateSource implements Provider<UserStateProvider> {
      private final SubFeatureDebugMainDeps subFeatureDebugMainDeps;

      UserStateSource(SubFeatureDebugMainDeps subFeatureDebugMainDeps) {
        this.subFeatureDebugMainDeps = subFeatureDebugMainDeps;
      }

      @Override
      public UserStateProvider get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugMainDeps.userStateProvider());
      }
    }

    private static final class AttachmentFileSaverProvider implements Provider<AttachmentFileSaver> {
      private final SubFeatureDebugMainDeps subFeatureDebugMainDeps;

      AttachmentFileSaverProvider(SubFeatureDebugMainDeps subFeatureDebugMainDeps) {
        this.subFeatureDebugMainDeps = subFeatureDebugMainDeps;
      }

      @Override
      public AttachmentFileSaver get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugMainDeps.attachmentFileSaver());
      }
    }

    private static final class ShareLogInteractorProvider implements Provider<ShareLogInteractor> {
      private final SubFeatureDebugMainDeps subFeatureDebugMainDeps;

      ShareLogInteractorProvider(SubFeatureDebugMainDeps subFeatureDebugMainDeps) {
        this.subFeatureDebugMainDeps = subFeatureDebugMainDeps;
      }

      @Override
      public ShareLogInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugMainDeps.shareLogInteractor());
      }
    }

    private static final class BuildConfigSource implements Provider<BuildConfigProvider> {
      private final SubFeatureDebugMainDeps subFeatureDebugMainDeps;

      BuildConfigSource(SubFeatureDebugMainDeps subFeatureDebugMainDeps) {
        this.subFeatureDebugMainDeps = subFeatureDebugMainDeps;
      }

      @Override
      public BuildConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugMainDeps.buildConfigProvider());
      }
    }

    private static final class EncryptedKeyValueStorageProvider implements Provider<EncryptedKeyValueStorage> {
      private final SubFeatureDebugMainDeps subFeatureDebugMainDeps;

      EncryptedKeyValueStorageProvider(SubFeatureDebugMainDeps subFeatureDebugMainDeps) {
        this.subFeatureDebugMainDeps = subFeatureDebugMainDeps;
      }

      /**
       * Maps the deps method encryptedKeyValueProvider(), whose name differs from the returned
       * type, onto the EncryptedKeyValueStorage binding.
       */
      @Override
      public EncryptedKeyValueStorage get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugMainDeps.encryptedKeyValueProvider());
      }
    }

    private static final class TokensStoreProvider implements Provider<TokensStore> {
      private final SubFeatureDebugMainDeps subFeatureDebugMainDeps;

      TokensStoreProvider(SubFeatureDebugMainDeps subFeatureDebugMainDeps) {
        this.subFeatureDebugMainDeps = subFeatureDebugMainDeps;
      }

      @Override
      public TokensStore get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugMainDeps.tokensStore());
      }
    }

    private static final class ClearUserInteractorProvider implements Provider<ClearUserInteractor> {
      private final SubFeatureDebugMainDeps subFeatureDebugMainDeps;

      ClearUserInteractorProvider(SubFeatureDebugMainDeps subFeatureDebugMainDeps) {
        this.subFeatureDebugMainDeps = subFeatureDebugMainDeps;
      }

      @Override
      public ClearUserInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugMainDeps.clearUserInteractor());
      }
    }
  }
}
