/*
 * Builds the dependencies for the debug keys screen and fills a DebugKeysFragment's ViewErrorShare
 * and presenter. Builder needs a DebugKeysModule and a SubFeatureDebugKeysDeps, and build() passes
 * them to DebugKeysComponentImpl. The impl wraps the deps' KeysManager and ShareLogInteractor in
 * providers and hands them to the module's presenter factory. The presenter is cached per
 * component, while the ViewErrorShare is read from the deps on each inject().
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.keys;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;
import ru.fenmevio.express.domain.managers.KeysManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDebugKeysComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class DebugKeysComponentImpl implements DebugKeysComponent {
    public final SubFeatureDebugKeysDeps subFeatureDebugKeysDeps;

    public Provider<KeysManager> keysManagerProvider;

    public Provider<ShareLogInteractor> shareLogInteractorProvider;

    /**
     * Cached through DoubleCheck: the first get() asks the module for a DebugKeysPresenter, and
     * later calls return that same object.
     */
    public Provider<DebugKeysPresenter> provideDebugChatsPresenterProvider;

    public DebugKeysComponentImpl(DebugKeysModule debugKeysModuleParam,
        SubFeatureDebugKeysDeps subFeatureDebugKeysDepsParam) {
      this.subFeatureDebugKeysDeps = subFeatureDebugKeysDepsParam;
      // These providers must exist before the factory call below, which stores them; reordering
      // would hand it null.
      this.keysManagerProvider = new KeysManagerProvider(subFeatureDebugKeysDepsParam);
      this.shareLogInteractorProvider = new ShareLogInteractorProvider(subFeatureDebugKeysDepsParam);
      this.provideDebugChatsPresenterProvider = DoubleCheck.provider(DebugKeysModule_ProvideDebugChatsPresenterFactory.create(debugKeysModuleParam, keysManagerProvider, shareLogInteractorProvider));
    }

    @Override
    public void inject(DebugKeysFragment debugKeysFragment) {
      // A null from viewErrorShare() throws NullPointerException before the presenter is
      // requested.
      BaseFragment_MembersInjector.injectViewErrorShare(debugKeysFragment, Preconditions.checkNotNullFromComponent(subFeatureDebugKeysDeps.viewErrorShare()));
      DebugKeysFragment_MembersInjector.injectPresenter(debugKeysFragment, provideDebugChatsPresenterProvider.get());
    }

    public static final class KeysManagerProvider implements Provider<KeysManager> {
      public final SubFeatureDebugKeysDeps subFeatureDebugKeysDeps;

      public KeysManagerProvider(SubFeatureDebugKeysDeps subFeatureDebugKeysDeps) {
        this.subFeatureDebugKeysDeps = subFeatureDebugKeysDeps;
      }

      @Override
      public KeysManager get() {
        // Asks the deps again on each get(); only the first creation of the presenter pulls this.
        return Preconditions.checkNotNullFromComponent(subFeatureDebugKeysDeps.keysManager());
      }
    }

    public static final class ShareLogInteractorProvider implements Provider<ShareLogInteractor> {
      public final SubFeatureDebugKeysDeps subFeatureDebugKeysDeps;

      public ShareLogInteractorProvider(SubFeatureDebugKeysDeps subFeatureDebugKeysDeps) {
        this.subFeatureDebugKeysDeps = subFeatureDebugKeysDeps;
      }

      @Override
      public ShareLogInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugKeysDeps.shareLogInteractor());
      }
    }
  }

  public static final class Builder {
    public DebugKeysModule debugKeysModule;

    public SubFeatureDebugKeysDeps subFeatureDebugKeysDeps;

    public Builder() {
    }

    public Builder debugKeysModule(DebugKeysModule debugKeysModule) {
      this.debugKeysModule = Preconditions.checkNotNull(debugKeysModule);
      return this;
    }

    public Builder subFeatureDebugKeysDeps(SubFeatureDebugKeysDeps subFeatureDebugKeysDeps) {
      this.subFeatureDebugKeysDeps = Preconditions.checkNotNull(subFeatureDebugKeysDeps);
      return this;
    }

    public DebugKeysComponent build() {
      // Throws IllegalStateException if debugKeysModule(...) or subFeatureDebugKeysDeps(...) was
      // never called; the setters already reject null.
      Preconditions.checkBuilderRequirement(debugKeysModule, DebugKeysModule.class);
      Preconditions.checkBuilderRequirement(subFeatureDebugKeysDeps, SubFeatureDebugKeysDeps.class);
      return new DebugKeysComponentImpl(debugKeysModule, subFeatureDebugKeysDeps);
    }
  }
}
