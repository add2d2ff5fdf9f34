/*
 * Builds the object graph for StickersSettingsFragment. A Builder collects a
 * StickersSettingsModule and a FeatureStickersSettingsDeps, and build() requires both before
 * creating StickersSettingsComponentImpl. The impl wraps two deps accessors in small Provider
 * classes and feeds them to the module's view-model factory. That factory is wrapped in
 * DoubleCheck, so one component instance hands out a single view model. inject() sets the
 * fragment's base fields straight from the deps object, then sets its view model from the cached
 * provider.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.fenmevio.express.core_presentation.mvi.BaseMviFragment_MembersInjector;
import ru.fenmevio.express.domain.interactors.stickers.SyncStickerPacksInteractor;
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.FeatureStickersSettingsDeps;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.StickersSettingsFragment;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.StickersSettingsFragment_MembersInjector;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.StickersSettingsViewModel;

@DaggerGenerated
public final class DaggerStickersSettingsComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public StickersSettingsModule stickersSettingsModule;

    public FeatureStickersSettingsDeps featureStickersSettingsDeps;

    public Builder() {
    }

    public Builder stickersSettingsModule(StickersSettingsModule stickersSettingsModule) {
      // checkNotNull throws NullPointerException at once, so a null argument fails at this call
      // rather than later inside build().
      this.stickersSettingsModule = Preconditions.checkNotNull(stickersSettingsModule);
      return this;
    }

    public Builder featureStickersSettingsDeps(
        FeatureStickersSettingsDeps featureStickersSettingsDeps) {
      this.featureStickersSettingsDeps = Preconditions.checkNotNull(featureStickersSettingsDeps);
      return this;
    }

    public StickersSettingsComponent build() {
      // checkBuilderRequirement throws IllegalStateException if the matching setter was never
      // called. Both setters must run before build(), in either order.
      Preconditions.checkBuilderRequirement(stickersSettingsModule, StickersSettingsModule.class);
      Preconditions.checkBuilderRequirement(featureStickersSettingsDeps, FeatureStickersSettingsDeps.class);
      return new StickersSettingsComponentImpl(stickersSettingsModule, featureStickersSettingsDeps);
    }
  }

  public static final class StickersSettingsComponentImpl implements StickersSettingsComponent {
    public final FeatureStickersSettingsDeps featureStickersSettingsDeps;

    /**
     * These providers are assigned only in the constructor. The component reads them only through
     * viewModelProvider.
     */
    public Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider;

    public Provider<SyncStickerPacksInteractor> syncStickerPacksInteractorProvider;

    public Provider<StickersSettingsViewModel> viewModelProvider;

    public StickersSettingsComponentImpl(StickersSettingsModule stickersSettingsModuleParam,
        FeatureStickersSettingsDeps featureStickersSettingsDepsParam) {
      this.featureStickersSettingsDeps = featureStickersSettingsDepsParam;
      // The interactor providers keep no value: every get() asks the deps object again.
      this.userStickerPacksInteractorProvider = new UserStickerPacksInteractorProvider(featureStickersSettingsDepsParam);
      this.syncStickerPacksInteractorProvider = new SyncStickerPacksInteractorProvider(featureStickersSettingsDepsParam);
      // DoubleCheck memoizes the factory. The first get() calls the module with fresh interactors,
      // and every later get() returns that same view model. Two inject() calls on one component
      // therefore share one view model.
      this.viewModelProvider = DoubleCheck.provider(StickersSettingsModule_ViewModelFactory.create(stickersSettingsModuleParam, userStickerPacksInteractorProvider, syncStickerPacksInteractorProvider));
    }

    @Override
    public void inject(StickersSettingsFragment fragment) {
      injectStickersSettingsFragment(fragment);
    }

    private StickersSettingsFragment injectStickersSettingsFragment(
        StickersSettingsFragment instance) {
      // Base fields are set before the view model. A null from any deps accessor throws
      // NullPointerException, and fields after that point stay unset.
      BaseMviFragment_MembersInjector.injectViewErrorShare(instance, Preconditions.checkNotNullFromComponent(featureStickersSettingsDeps.viewErrorShare()));
      BaseMviFragment_MembersInjector.injectAppScreens(instance, Preconditions.checkNotNullFromComponent(featureStickersSettingsDeps.appScreens()));
      BaseMviFragment_MembersInjector.injectBuildConfigProvider(instance, Preconditions.checkNotNullFromComponent(featureStickersSettingsDeps.buildConfigProvider()));
      // On the first inject() this get() builds the view model, which looks up both interactors at
      // that moment.
      StickersSettingsFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
      return instance;
    }

    /**
     * Adapts the deps accessor to Provider so the factory can pull the interactor lazily.
     */
    public static final class SyncStickerPacksInteractorProvider implements Provider<SyncStickerPacksInteractor> {
      public final FeatureStickersSettingsDeps featureStickersSettingsDeps;

      public SyncStickerPacksInteractorProvider(FeatureStickersSettingsDeps featureStickersSettingsDeps) {
        this.featureStickersSettingsDeps = featureStickersSettingsDeps;
      }

      @Override
      public SyncStickerPacksInteractor get() {
        // A null interactor from the deps object throws NullPointerException here instead of
        // reaching the view model.
        return Preconditions.checkNotNullFromComponent(featureStickersSettingsDeps.syncStickerPacksInteractor());
      }
    }

    public static final class UserStickerPacksInteractorProvider implements Provider<UserStickerPacksInteractor> {
      public final FeatureStickersSettingsDeps featureStickersSettingsDeps;

      public UserStickerPacksInteractorProvider(FeatureStickersSettingsDeps featureStickersSettingsDeps) {
        this.featureStickersSettingsDeps = featureStickersSettingsDeps;
      }

      @Override
      public UserStickerPacksInteractor get() {
        // Reads the deps accessor named userStickerPackInteractor and rejects null in the same
        // way.
        return Preconditions.checkNotNullFromComponent(featureStickersSettingsDeps.userStickerPackInteractor());
      }
    }
  }
}
