/*
 * Builds the object graph for ChatThreadsFragment. The Builder requires a
 * ChatThreadsFragmentModule and a FeatureChatThreadsDeps, and build() passes them to
 * ChatThreadsFragmentComponentImpl. initialize() wraps the deps' synchronizer accessor in a
 * Provider and feeds it to the module's view-model factory under DoubleCheck, so each component
 * instance creates one view model. inject() sets the base fragment fields straight from deps and
 * then the cached view model.
 */
package ru.fenmevio.express.ui.screens.chat_threads;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.threads.ThreadsSynchronizer;

@DaggerGenerated
public final class DaggerChatThreadsFragmentComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public ChatThreadsFragmentModule chatThreadsFragmentModule;

    public FeatureChatThreadsDeps featureChatThreadsDeps;

    public Builder() {
    }

    public Builder chatThreadsFragmentModule(ChatThreadsFragmentModule chatThreadsFragmentModule) {
      // A null argument throws NullPointerException immediately.
      this.chatThreadsFragmentModule = Preconditions.checkNotNull(chatThreadsFragmentModule);
      return this;
    }

    public Builder featureChatThreadsDeps(FeatureChatThreadsDeps featureChatThreadsDeps) {
      this.featureChatThreadsDeps = Preconditions.checkNotNull(featureChatThreadsDeps);
      return this;
    }

    public ChatThreadsFragmentComponent build() {
      // Throws IllegalStateException if either setter was skipped; the setters may be called in
      // any order.
      Preconditions.checkBuilderRequirement(chatThreadsFragmentModule, ChatThreadsFragmentModule.class);
      Preconditions.checkBuilderRequirement(featureChatThreadsDeps, FeatureChatThreadsDeps.class);
      return new ChatThreadsFragmentComponentImpl(chatThreadsFragmentModule, featureChatThreadsDeps);
    }
  }

  public static final class ChatThreadsFragmentComponentImpl implements ChatThreadsFragmentComponent {
    public final FeatureChatThreadsDeps featureChatThreadsDeps;

    public Provider<ThreadsSynchronizer> provideThreadsSynchronizerProvider;

    /**
     * Holds the DoubleCheck-wrapped factory, so every get() after the first returns the same view
     * model.
     */
    public Provider<ChatThreadsViewModel> provideChatThreadsViewModel$app_fenmevioMasterReleaseProvider;

    public ChatThreadsFragmentComponentImpl(ChatThreadsFragmentModule chatThreadsFragmentModuleParam,
        FeatureChatThreadsDeps featureChatThreadsDepsParam) {
      this.featureChatThreadsDeps = featureChatThreadsDepsParam;

      // Receives the parameters rather than fields, and is the only place the providers are
      // assigned.
      initialize(chatThreadsFragmentModuleParam, featureChatThreadsDepsParam);
    }

    private void initialize(final ChatThreadsFragmentModule chatThreadsFragmentModuleParam,
        final FeatureChatThreadsDeps featureChatThreadsDepsParam) {
      // This must run before the next line, since the factory captures the provider reference.
      // Swapping the two lines would give it null.
      this.provideThreadsSynchronizerProvider = new ThreadsSynchronizerProvider(featureChatThreadsDepsParam);
      // DoubleCheck defers creation to the first get() and then returns that same view model, so a
      // synchronizer is fetched only once per component.
      this.provideChatThreadsViewModel$app_fenmevioMasterReleaseProvider = DoubleCheck.provider(ChatThreadsFragmentModule_ProvideChatThreadsViewModel$app_fenmevioMasterReleaseFactory.create(chatThreadsFragmentModuleParam, provideThreadsSynchronizerProvider));
    }

    @Override
    public void inject(ChatThreadsFragment fragment) {
      injectChatThreadsFragment(fragment);
    }

    private ChatThreadsFragment injectChatThreadsFragment(ChatThreadsFragment instance) {
      // Base fields are filled first, each checked for null. A null from deps throws
      // NullPointerException before the view model is set.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureChatThreadsDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureChatThreadsDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureChatThreadsDeps.buildConfigProvider()));
      // The first inject() creates the view model; later inject() calls on this component reuse
      // it.
      ChatThreadsFragment_MembersInjector.injectViewModel(instance, provideChatThreadsViewModel$app_fenmevioMasterReleaseProvider.get());
      return instance;
    }

    /**
     * Adapts the deps accessor to Provider so the lookup waits until the view model is first
     * built.
     */
    public static final class ThreadsSynchronizerProvider implements Provider<ThreadsSynchronizer> {
      public final FeatureChatThreadsDeps featureChatThreadsDeps;

      public ThreadsSynchronizerProvider(FeatureChatThreadsDeps featureChatThreadsDeps) {
        this.featureChatThreadsDeps = featureChatThreadsDeps;
      }

      @Override
      public ThreadsSynchronizer get() {
        // A null synchronizer throws NullPointerException here instead of reaching the module.
        return Preconditions.checkNotNullFromComponent(featureChatThreadsDeps.threadsSynchronizer());
      }
    }
  }
}
