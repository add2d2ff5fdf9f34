/*
 * Assembles the dependency graph for the mentions fragment from two inputs: a MentionsModule that
 * builds the view model, and a FeatureMentionsDeps that supplies the chat mentions interactor and
 * the base fragment services. The Builder takes both inputs, build creates a component, and inject
 * then fills a MentionsComponentFragment. Only one outside service feeds the view model, through a
 * provider that forwards to the deps object. The view-model factory is wrapped in DoubleCheck, so
 * one component instance makes at most one view model.
 */
package ru.fenmevio.express.ui.components.mentions;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.chat.ChatMentionsInteractor;

@DaggerGenerated
public final class DaggerMentionsComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class MentionsComponentImpl implements MentionsComponent {
    /**
     * Stored for inject, which reads the three base services from it each time. The module is used
     * only during initialize.
     */
    public final FeatureMentionsDeps featureMentionsDeps;

    public Provider<ChatMentionsInteractor> chatMentionsInteractorProvider;

    public Provider<MentionsComponentViewModel> mentionsComponentViewModelProvider;

    public MentionsComponentImpl(MentionsModule mentionsModuleParam,
        FeatureMentionsDeps featureMentionsDepsParam) {
      this.featureMentionsDeps = featureMentionsDepsParam;

      initialize(mentionsModuleParam, featureMentionsDepsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MentionsModule mentionsModuleParam,
        final FeatureMentionsDeps featureMentionsDepsParam) {
      this.chatMentionsInteractorProvider = new ChatMentionsInteractorProvider(featureMentionsDepsParam);
      // The first get runs the factory, which calls chatMentionsInteractor on the deps once. Every
      // later get returns that same view model, including for other fragments injected by this
      // component.
      this.mentionsComponentViewModelProvider = DoubleCheck.provider(MentionsModule_MentionsComponentViewModelFactory.create(mentionsModuleParam, chatMentionsInteractorProvider));
    }

    @Override
    public void inject(MentionsComponentFragment mentionsComponentFragment) {
      injectMentionsComponentFragment(mentionsComponentFragment);
    }

    /**
     * Base services are read from the deps on every call and checked for null. A missing one
     * throws a NullPointerException before the view model is set.
     */
    private MentionsComponentFragment injectMentionsComponentFragment(
        MentionsComponentFragment instance) {
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureMentionsDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureMentionsDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureMentionsDeps.buildConfigProvider()));
      MentionsComponentFragment_MembersInjector.injectViewModel(instance, mentionsComponentViewModelProvider.get());
      return instance;
    }

    /**
     * Calls the deps method afresh on each get and rejects a null return with a
     * NullPointerException.
     */
    public static final class ChatMentionsInteractorProvider implements Provider<ChatMentionsInteractor> {
      public final FeatureMentionsDeps featureMentionsDeps;

      public ChatMentionsInteractorProvider(FeatureMentionsDeps featureMentionsDeps) {
        this.featureMentionsDeps = featureMentionsDeps;
      }

      @Override
      public ChatMentionsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureMentionsDeps.chatMentionsInteractor());
      }
    }
  }

  public static final class Builder {
    public MentionsModule mentionsModule;

    public FeatureMentionsDeps featureMentionsDeps;

    public Builder() {
    }

    public Builder mentionsModule(MentionsModule mentionsModule) {
      this.mentionsModule = Preconditions.checkNotNull(mentionsModule);
      return this;
    }

    public Builder featureMentionsDeps(FeatureMentionsDeps featureMentionsDeps) {
      this.featureMentionsDeps = Preconditions.checkNotNull(featureMentionsDeps);
      return this;
    }

    /**
     * Throws an IllegalStateException if mentionsModule or featureMentionsDeps was never set. The
     * setters have already refused null values.
     */
    public MentionsComponent build() {
      Preconditions.checkBuilderRequirement(mentionsModule, MentionsModule.class);
      Preconditions.checkBuilderRequirement(featureMentionsDeps, FeatureMentionsDeps.class);
      return new MentionsComponentImpl(mentionsModule, featureMentionsDeps);
    }
  }
}
