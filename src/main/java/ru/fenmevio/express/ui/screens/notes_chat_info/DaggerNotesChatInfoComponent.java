/*
 * Builds the object graph for the notes chat info fragment. The builder requires a module and a
 * deps object. The four interactors and the locale provider come from the deps through small
 * provider classes. The view model is made once per component by the module's factory and cached
 * by DoubleCheck. The inject call fills five fields on the fragment: three declared on the MVI
 * base fragment, then the view model, then the Cicerone holder.
 */
package ru.fenmevio.express.ui.screens.notes_chat_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.LocaleProvider;
import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.chat.CreateChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.DeleteAndLeaveChatInteractor;
import ru.fenmevio.express.domain.interactors.chat.GetEventsInteractor;

@DaggerGenerated
public final class DaggerNotesChatInfoComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public NotesChatInfoModule notesChatInfoModule;

    public FeatureNotesChatInfoDeps featureNotesChatInfoDeps;

    public Builder() {
    }

    public Builder notesChatInfoModule(NotesChatInfoModule notesChatInfoModule) {
      // Null is rejected at once, so build() only has to detect a setter that was never called.
      this.notesChatInfoModule = Preconditions.checkNotNull(notesChatInfoModule);
      return this;
    }

    public Builder featureNotesChatInfoDeps(
        FeatureNotesChatInfoDeps featureNotesChatInfoDeps) {
      // The same null rule applies to the deps; a second call replaces the first value.
      this.featureNotesChatInfoDeps = Preconditions.checkNotNull(featureNotesChatInfoDeps);
      return this;
    }

    public NotesChatInfoComponent build() {
      // If either setter was skipped, build() throws IllegalStateException; the module is checked
      // first.
      Preconditions.checkBuilderRequirement(notesChatInfoModule, NotesChatInfoModule.class);
      Preconditions.checkBuilderRequirement(featureNotesChatInfoDeps, FeatureNotesChatInfoDeps.class);
      return new NotesChatInfoComponentImpl(notesChatInfoModule, featureNotesChatInfoDeps);
    }
  }

  public static final class NotesChatInfoComponentImpl implements NotesChatInfoComponent {
    public final FeatureNotesChatInfoDeps featureNotesChatInfoDeps;

    public Provider<CreateChatInteractor> createChatInteractorProvider;

    public Provider<LocaleProvider> localeProvider;

    public Provider<GetEventsInteractor> getEventsInteractorProvider;

    public Provider<DeleteAndLeaveChatInteractor> deleteAndLeaveChatInteractorProvider;

    public Provider<NotesChatInfoViewModel> viewModelProvider;

    public NotesChatInfoComponentImpl(NotesChatInfoModule notesChatInfoModuleParam,
        FeatureNotesChatInfoDeps featureNotesChatInfoDepsParam) {
      this.featureNotesChatInfoDeps = featureNotesChatInfoDepsParam;
      initialize(notesChatInfoModuleParam, featureNotesChatInfoDepsParam);

    }

    private void initialize(final NotesChatInfoModule notesChatInfoModuleParam,
        final FeatureNotesChatInfoDeps featureNotesChatInfoDepsParam) {
      // These wrappers only keep the deps reference. No deps method runs until something calls
      // get() on them.
      this.createChatInteractorProvider = new CreateChatInteractorProvider(featureNotesChatInfoDepsParam);
      this.localeProvider = new LocaleProviderProvider(featureNotesChatInfoDepsParam);
      this.getEventsInteractorProvider = new GetEventsInteractorProvider(featureNotesChatInfoDepsParam);
      this.deleteAndLeaveChatInteractorProvider = new DeleteAndLeaveChatInteractorProvider(featureNotesChatInfoDepsParam);
      // The four providers must be passed in the order create() declares: create-chat, locale,
      // events, delete-and-leave. On the first get(), each of the four deps methods is called
      // once. Every later inject on this component reuses that view model and calls none of them.
      this.viewModelProvider = DoubleCheck.provider(NotesChatInfoModule_ProvideNotesChatInfoViewModel$app_fenmevioMasterReleaseFactory.create(notesChatInfoModuleParam, createChatInteractorProvider, localeProvider, getEventsInteractorProvider, deleteAndLeaveChatInteractorProvider));
    }

    @Override
    public void inject(NotesChatInfoFragment fragment) {
      injectNotesChatInfoFragment(fragment);
    }

    private NotesChatInfoFragment injectNotesChatInfoFragment(NotesChatInfoFragment instance) {
      // The three base-class fields are set first, each read fresh from the deps; a null throws
      // NullPointerException.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureNotesChatInfoDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureNotesChatInfoDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureNotesChatInfoDeps.buildConfigProvider()));
      // On the first inject, this line triggers creation of the view model and its four interactor
      // lookups.
      NotesChatInfoFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
      // The Cicerone holder is read from the deps on every inject and is not cached.
      NotesChatInfoFragment_MembersInjector.injectGlobalCiceroneHolder(instance, Preconditions.checkNotNullFromComponent(featureNotesChatInfoDeps.globalCiceroneHolder()));
      return instance;
    }

    /**
     * Like each provider class below, this calls the deps on every get() without caching and turns
     * a null result into NullPointerException.
     */
    public static final class CreateChatInteractorProvider implements Provider<CreateChatInteractor> {
      public final FeatureNotesChatInfoDeps featureNotesChatInfoDeps;

      public CreateChatInteractorProvider(FeatureNotesChatInfoDeps featureNotesChatInfoDeps) {
        this.featureNotesChatInfoDeps = featureNotesChatInfoDeps;
      }

      @Override
      public CreateChatInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureNotesChatInfoDeps.createChatInteractor());
      }
    }

    /**
     * Wraps the deps' localeProvider() in the same uncached, null-checked way.
     */
    public static final class LocaleProviderProvider implements Provider<LocaleProvider> {
      public final FeatureNotesChatInfoDeps featureNotesChatInfoDeps;

      public LocaleProviderProvider(FeatureNotesChatInfoDeps featureNotesChatInfoDeps) {
        this.featureNotesChatInfoDeps = featureNotesChatInfoDeps;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(featureNotesChatInfoDeps.localeProvider());
      }
    }

    /**
     * Supplies the events interactor from the deps on demand.
     */
    public static final class GetEventsInteractorProvider implements Provider<GetEventsInteractor> {
      public final FeatureNotesChatInfoDeps featureNotesChatInfoDeps;

      public GetEventsInteractorProvider(FeatureNotesChatInfoDeps featureNotesChatInfoDeps) {
        this.featureNotesChatInfoDeps = featureNotesChatInfoDeps;
      }

      @Override
      public GetEventsInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureNotesChatInfoDeps.getEventsInteractor());
      }
    }

    /**
     * Supplies the delete-and-leave interactor from the deps on demand.
     */
    public static final class DeleteAndLeaveChatInteractorProvider implements Provider<DeleteAndLeaveChatInteractor> {
      public final FeatureNotesChatInfoDeps featureNotesChatInfoDeps;

      public DeleteAndLeaveChatInteractorProvider(FeatureNotesChatInfoDeps featureNotesChatInfoDeps) {
        this.featureNotesChatInfoDeps = featureNotesChatInfoDeps;
      }

      @Override
      public DeleteAndLeaveChatInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureNotesChatInfoDeps.deleteAndLeaveChatInteractor());
      }
    }
  }
}
