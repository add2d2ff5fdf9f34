/*
 * Assembles the object graph for the debug events screen with Dagger. A builder takes a
 * DebugEventsModule and a SubFeatureDebugEventsDeps, checks that both were supplied, and creates a
 * component that fills a DebugEventsFragment. The DAO and share-log interactor are pulled from the
 * deps on demand and fed into the module's factory, which builds the presenter. The presenter and
 * adapter are each cached, so one component hands the same pair to every fragment it injects.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.base.BaseFragment_MembersInjector;
import ru.fenmevio.express.data.database.dao.MessagesDao;
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor;
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerDebugEventsComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DebugEventsModule debugEventsModule;

    private SubFeatureDebugEventsDeps subFeatureDebugEventsDeps;

    private Builder() {
    }

    public Builder debugEventsModule(DebugEventsModule debugEventsModule) {
      // Rejects null at once with a NullPointerException, so a bad value fails when it is set
      // rather than later at build time.
      this.debugEventsModule = Preconditions.checkNotNull(debugEventsModule);
      return this;
    }

    public Builder subFeatureDebugEventsDeps(SubFeatureDebugEventsDeps subFeatureDebugEventsDeps) {
      this.subFeatureDebugEventsDeps = Preconditions.checkNotNull(subFeatureDebugEventsDeps);
      return this;
    }

    public DebugEventsComponent build() {
      // Throws IllegalStateException naming the class if either setter was never called, so no
      // component can exist without both inputs.
      Preconditions.checkBuilderRequirement(debugEventsModule, DebugEventsModule.class);
      Preconditions.checkBuilderRequirement(subFeatureDebugEventsDeps, SubFeatureDebugEventsDeps.class);
      return new DebugEventsComponentImpl(debugEventsModule, subFeatureDebugEventsDeps);
    }
  }

  private static final class DebugEventsComponentImpl implements DebugEventsComponent {
    /**
     * Kept after construction because viewErrorShare is read from it on every inject call rather
     * than captured in initialize.
     */
    private final SubFeatureDebugEventsDeps subFeatureDebugEventsDeps;

    private Provider<MessagesDao> messagesDaoProvider;

    private Provider<ShareLogInteractor> shareLogInteractorProvider;

    private Provider<DebugEventsPresenter> presenterProvider;

    private Provider<DebugRvAdapter> rvAdapterProvider;

    private DebugEventsComponentImpl(DebugEventsModule debugEventsModuleParam,
        SubFeatureDebugEventsDeps subFeatureDebugEventsDepsParam) {
      this.subFeatureDebugEventsDeps = subFeatureDebugEventsDepsParam;
      initialize(debugEventsModuleParam, subFeatureDebugEventsDepsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(DebugEventsModule debugEventsModuleParam,
        SubFeatureDebugEventsDeps subFeatureDebugEventsDepsParam) {
      // Both dependency providers must be assigned before the presenter factory is created below,
      // because the factory keeps these references; moving it above would hand it nulls.
      this.messagesDaoProvider = new MessagesDaoProvider(subFeatureDebugEventsDepsParam);
      this.shareLogInteractorProvider = new ShareLogInteractorProvider(subFeatureDebugEventsDepsParam);
      // DoubleCheck memoizes the factory: the first get builds the presenter and every later get
      // on this component returns that same instance, so the DAO and interactor are read from the
      // deps only once.
      this.presenterProvider = DoubleCheck.provider(DebugEventsModule_ProvideDebugMessagesPresenterFactory.create(debugEventsModuleParam, messagesDaoProvider, shareLogInteractorProvider));
      this.rvAdapterProvider = DoubleCheck.provider(DebugEventsModule_ProvideDebugRvAdapterFactory.create(debugEventsModuleParam));
    }

    @Override
    public void inject(DebugEventsFragment debugEventsFragment) {
      injectDebugEventsFragment(debugEventsFragment);
    }

    private DebugEventsFragment injectDebugEventsFragment(DebugEventsFragment instance) {
      // Sets the base-class field first, then this fragment's own fields. viewErrorShare is not
      // cached and is fetched from the deps on each injection; a null result fails with
      // NullPointerException.
      BaseFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(subFeatureDebugEventsDeps.viewErrorShare()));
      DebugEventsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      DebugEventsFragment_MembersInjector.injectAdapter(instance, rvAdapterProvider.get());
      return instance;
    }

    private static final class MessagesDaoProvider implements Provider<MessagesDao> {
      private final SubFeatureDebugEventsDeps subFeatureDebugEventsDeps;

      MessagesDaoProvider(SubFeatureDebugEventsDeps subFeatureDebugEventsDeps) {
        this.subFeatureDebugEventsDeps = subFeatureDebugEventsDeps;
      }

      @Override
      public MessagesDao get() {
        // Has no cache of its own; it runs only when the presenter factory runs, which the
        // DoubleCheck wrapper limits to the first presenter request.
        return Preconditions.checkNotNullFromComponent(subFeatureDebugEventsDeps.messagesDao());
      }
    }

    private static final class ShareLogInteractorProvider implements Provider<ShareLogInteractor> {
      private final SubFeatureDebugEventsDeps subFeatureDebugEventsDeps;

      ShareLogInteractorProvider(SubFeatureDebugEventsDeps subFeatureDebugEventsDeps) {
        this.subFeatureDebugEventsDeps = subFeatureDebugEventsDeps;
      }

      @Override
      public ShareLogInteractor get() {
        return Preconditions.checkNotNullFromComponent(subFeatureDebugEventsDeps.shareLogInteractor());
      }
    }
  }
}
