/*
 * Builds the dependency graph for DebugVoExFragment from a DebugVoExModule and a
 * SubFeatureDebugVoExDeps, then fills the fragment's fields from it. The Builder collects both
 * inputs. build() checks that each was set and passes them to DebugVoExComponentImpl, whose
 * constructor wires the providers once. Three thin providers forward to the deps object, and the
 * presenter and adapter factories are wrapped in DoubleCheck, so each object is created at most
 * once per component. inject() sets the base-class viewErrorShare, the presenter and the adapter,
 * so every fragment injected through one component shares the same presenter and adapter.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.voex;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.chat_list.GetChatVoInteractor;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;
import ru.fenmevio.express.domain.interactors.voex.VoExLogger;
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter;

@DaggerGenerated
public final class DaggerDebugVoExComponent {
  /**
   * Returns a new, empty Builder on each call, so nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public DebugVoExModule debugVoExModule;

    public SubFeatureDebugVoExDeps subFeatureDebugVoExDeps;

    public Builder() {
    }

    public Builder debugVoExModule(DebugVoExModule debugVoExModule) {
      // A null module fails here with NullPointerException when the setter is called, not later in
      // build().
      this.debugVoExModule = Preconditions.checkNotNull(debugVoExModule);
      return this;
    }

    public Builder subFeatureDebugVoExDeps(SubFeatureDebugVoExDeps subFeatureDebugVoExDeps) {
      this.subFeatureDebugVoExDeps = Preconditions.checkNotNull(subFeatureDebugVoExDeps);
      return this;
    }

    public DebugVoExComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was never called.
      // Because the setters reject null, a field that was set is never null here.
      Preconditions.checkBuilderRequirement(debugVoExModule, DebugVoExModule.class);
      Preconditions.checkBuilderRequirement(subFeatureDebugVoExDeps, SubFeatureDebugVoExDeps.class);
      return new DebugVoExComponentImpl(debugVoExModule, subFeatureDebugVoExDeps);
    }
  }

  public static final class DebugVoExComponentImpl implements DebugVoExComponent {
    /**
     * Kept as a field because injectDebugVoExFragment reads viewErrorShare straight from the deps
     * on each injection instead of through a provider.
     */
    public final SubFeatureDebugVoExDeps subFeatureDebugVoExDeps;

    public Provider<VoExLogger> voExLoggerProvider;

    public Provider<GetChatVoInteractor> getChatVoInteractorProvider;

    public Provider<ShareLogInteractor> shareLogInteractorProvider;

    /**
     * initialize wraps this in DoubleCheck, so get() returns the same presenter on every call for
     * this component.
     */
    public Provider<DebugVoExPresenter> provideDebugVoExPresenterProvider;

    public Provider<DebugRvAdapter> provideDebugRvAdapterProvider;

    public DebugVoExComponentImpl(DebugVoExModule debugVoExModuleParam,
        SubFeatureDebugVoExDeps subFeatureDebugVoExDepsParam) {
      this.subFeatureDebugVoExDeps = subFeatureDebugVoExDepsParam;
      initialize(debugVoExModuleParam, subFeatureDebugVoExDepsParam);
    }

    private void initialize(final DebugVoExModule debugVoExModuleParam,
        final SubFeatureDebugVoExDeps subFeatureDebugVoExDepsParam) {
      // The deps-backed providers must exist before the factories below are created, because
      // create() captures the current field values. Swapping the order would hand the factories
      // null providers.
      this.voExLoggerProvider = new VoExLoggerProvider(subFeatureDebugVoExDepsParam);
      this.getChatVoInteractorProvider = new GetChatVoInteractorProvider(subFeatureDebugVoExDepsParam);
      this.shareLogInteractorProvider = new ShareLogInteractorProvider(subFeatureDebugVoExDepsParam);
      // On its first get(), the presenter factory pulls the logger, the chat interactor and the
      // share-log interactor from the deps. DoubleCheck then caches the presenter, so later
      // injections reuse it and the deps are not asked again.
      this.provideDebugVoExPresenterProvider = DoubleCheck.provider(DebugVoExModule_ProvideDebugVoExPresenterFactory.create(debugVoExModuleParam, voExLoggerProvider, getChatVoInteractorProvider, shareLogInteractorProvider));
      // The adapter factory needs only the module, so it takes no other providers.
      this.provideDebugRvAdapterProvider = DoubleCheck.provider(DebugVoExModule_ProvideDebugRvAdapterFactory.create(debugVoExModuleParam));
    }

    @Override
    public void inject(DebugVoExFragment fragment) {
      injectDebugVoExFragment(fragment);
    }

    private DebugVoExFragment injectDebugVoExFragment(DebugVoExFragment instance) {
      // viewErrorShare is fetched from the deps on every injection and is not cached. A null from
      // the deps throws NullPointerException before the presenter or adapter is requested.
      BaseFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureDebugVoExDeps.viewErrorShare()));
      DebugVoExFragment_MembersInjector.injectPresenter(instance, provideDebugVoExPresenterProvider.get());
      DebugVoExFragment_MembersInjector.injectAdapter(instance, provideDebugRvAdapterProvider.get());
      return instance;
    }

    /**
     * Forwards each get() to the deps with no caching, so the deps decide whether a shared or a
     * new logger comes back. A null result throws NullPointerException.
     */
    public static final class VoExLoggerProvider implements Provider<VoExLogger> {
      public final SubFeatureDebugVoExDeps subFeatureDebugVoExDeps;

      public VoExLoggerProvider(SubFeatureDebugVoExDeps subFeatureDebugVoExDeps) {
        this.subFeatureDebugVoExDeps = subFeatureDebugVoExDeps;
      }

      @Override
      public VoExLogger get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugVoExDeps.voExLogger());
      }
    }

    /**
     * Same uncached forwarding as the logger provider, here for GetChatVoInteractor.
     */
    public static final class GetChatVoInteractorProvider implements Provider<GetChatVoInteractor> {
      public final SubFeatureDebugVoExDeps subFeatureDebugVoExDeps;

      public GetChatVoInteractorProvider(SubFeatureDebugVoExDeps subFeatureDebugVoExDeps) {
        this.subFeatureDebugVoExDeps = subFeatureDebugVoExDeps;
      }

      @Override
      public GetChatVoInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugVoExDeps.getChatVoInteractor());
      }
    }

    /**
     * Same uncached forwarding, here for ShareLogInteractor.
     */
    public static final class ShareLogInteractorProvider implements Provider<ShareLogInteractor> {
      public final SubFeatureDebugVoExDeps subFeatureDebugVoExDeps;

      public ShareLogInteractorProvider(SubFeatureDebugVoExDeps subFeatureDebugVoExDeps) {
        this.subFeatureDebugVoExDeps = subFeatureDebugVoExDeps;
      }

      @Override
      public ShareLogInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugVoExDeps.shareLogInteractor());
      }
    }
  }
}
