/*
 * Builds the object graph for the sticker pack dialog. The builder requires a StickerPackModule
 * and a FeatureStickerPackDeps, and build() creates a component from them. The component wraps
 * three lookups on the deps object in providers and feeds them to the module's view-model factory.
 * It wraps that factory in DoubleCheck, so each component makes at most one StickerPackViewModel.
 * inject() then writes the deps' BuildConfigProvider and that shared view model into a
 * StickerPackDialogFragment.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.dialogs.sticker_pack;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BottomSheetMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.stickers.StickerPacksInteractor;
import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper;
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerStickerPackComponent {
  // Each call returns a new, empty builder, and both setters must be called on it before build().
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private StickerPackModule stickerPackModule;

    private FeatureStickerPackDeps featureStickerPackDeps;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once on null, so a bad module fails here rather
     * than inside build(); calling the setter again replaces the earlier value.
     */
    public Builder stickerPackModule(StickerPackModule stickerPackModule) {
      this.stickerPackModule = Preconditions.checkNotNull(stickerPackModule);
      return this;
    }

    /**
     * Same null rule as the module setter; the deps object becomes the source of every interactor,
     * the mapper and the build config provider.
     */
    public Builder featureStickerPackDeps(FeatureStickerPackDeps featureStickerPackDeps) {
      this.featureStickerPackDeps = Preconditions.checkNotNull(featureStickerPackDeps);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if a setter was never called. Each
     * build() makes a new component with its own view-model cache, so two builds from one builder
     * share module and deps but not the view model.
     */
    public StickerPackComponent build() {
      Preconditions.checkBuilderRequirement(stickerPackModule, StickerPackModule.class);
      Preconditions.checkBuilderRequirement(featureStickerPackDeps, FeatureStickerPackDeps.class);
      return new StickerPackComponentImpl(stickerPackModule, featureStickerPackDeps);
    }
  }

  private static final class StickerPackComponentImpl implements StickerPackComponent {
    /**
     * Kept only for inject(), which reads buildConfigProvider() directly rather than through a
     * provider field.
     */
    private final FeatureStickerPackDeps featureStickerPackDeps;

    private Provider<StickerPacksInteractor> stickerPacksInteractorProvider;

    private Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider;

    private Provider<StickerToVOMapper> stickerToVOMapperProvider;

    private Provider<StickerPackViewModel> provideStickerPackViewModelProvider;

    private StickerPackComponentImpl(StickerPackModule stickerPackModuleParam,
        FeatureStickerPackDeps featureStickerPackDepsParam) {
      this.featureStickerPackDeps = featureStickerPackDepsParam;
      initialize(stickerPackModuleParam, featureStickerPackDepsParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StickerPackModule stickerPackModuleParam,
        final FeatureStickerPackDeps featureStickerPackDepsParam) {
      this.stickerPacksInteractorProvider = new StickerPacksInteractorProvider(featureStickerPackDepsParam);
      this.userStickerPacksInteractorProvider = new UserStickerPacksInteractorProvider(featureStickerPackDepsParam);
      this.stickerToVOMapperProvider = new StickerToVOMapperProvider(featureStickerPackDepsParam);
      // DoubleCheck keeps the first result. The first get() runs the factory, which reads each of
      // the three deps providers once, and every later get() returns that same view model. The
      // three inner providers are not cached; each of their get() calls asks the deps object
      // again.
      this.provideStickerPackViewModelProvider = DoubleCheck.provider(StickerPackModule_ProvideStickerPackViewModelFactory.create(stickerPackModuleParam, stickerPacksInteractorProvider, userStickerPacksInteractorProvider, stickerToVOMapperProvider));
    }

    @Override
    public void inject(StickerPackDialogFragment fragment) {
      injectStickerPackDialogFragment(fragment);
    }

    private StickerPackDialogFragment injectStickerPackDialogFragment(
        StickerPackDialogFragment instance) {
      // The base-class field is set before the fragment's own field. A null from
      // buildConfigProvider() makes checkNotNullFromComponent throw NullPointerException, and then
      // the view model is never fetched.
      BottomSheetMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureStickerPackDeps.buildConfigProvider()));
      // The value comes from the cached provider, so injecting several fragments from one
      // component gives them all the same view model.
      StickerPackDialogFragment_MembersInjector.injectViewModel(instance, provideStickerPackViewModelProvider.get());
      return instance;
    }

    /**
     * Defers to the deps object on every get() with no caching, and turns a null result into a
     * NullPointerException.
     */
    private static final class StickerPacksInteractorProvider implements Provider<StickerPacksInteractor> {
      private final FeatureStickerPackDeps featureStickerPackDeps;

      StickerPacksInteractorProvider(FeatureStickerPackDeps featureStickerPackDeps) {
        this.featureStickerPackDeps = featureStickerPackDeps;
      }

      @Override
      public StickerPacksInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureStickerPackDeps.stickerPacksInteractor());
      }
    }

    /**
     * Same pattern as the provider above, for the user's sticker packs interactor.
     */
    private static final class UserStickerPacksInteractorProvider implements Provider<UserStickerPacksInteractor> {
      private final FeatureStickerPackDeps featureStickerPackDeps;

      UserStickerPacksInteractorProvider(FeatureStickerPackDeps featureStickerPackDeps) {
        this.featureStickerPackDeps = featureStickerPackDeps;
      }

      @Override
      public UserStickerPacksInteractor get() {
        return Preconditions.checkNotNullFromComponent(featureStickerPackDeps.userStickerPacksInteractor());
      }
    }

    /**
     * Same pattern again, for the sticker-to-VO mapper.
     */
    private static final class StickerToVOMapperProvider implements Provider<StickerToVOMapper> {
      private final FeatureStickerPackDeps featureStickerPackDeps;

      StickerToVOMapperProvider(FeatureStickerPackDeps featureStickerPackDeps) {
        this.featureStickerPackDeps = featureStickerPackDeps;
      }

      @Override
      public StickerToVOMapper get() {
        return Preconditions.checkNotNullFromComponent(featureStickerPackDeps.stickerToVOMapper());
      }
    }
  }
}
