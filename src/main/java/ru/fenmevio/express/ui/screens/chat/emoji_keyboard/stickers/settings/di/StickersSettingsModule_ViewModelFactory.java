/*
 * Creates a StickersSettingsViewModel by calling the module's viewModel method with two
 * interactors. get() pulls one instance from each provider on every call and delegates to the
 * static viewModel(). Callers that already hold the interactors can call viewModel() directly. The
 * factory itself does no caching; DaggerStickersSettingsComponent adds that by wrapping it in
 * DoubleCheck.
 */
package ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.stickers.SyncStickerPacksInteractor;
import ru.fenmevio.express.domain.interactors.stickers.UserStickerPacksInteractor;
import ru.fenmevio.express.ui.screens.chat.emoji_keyboard.stickers.settings.StickersSettingsViewModel;

/**
 * The scope is recorded only as metadata; the single-instance behaviour comes from the DoubleCheck
 * wrapper in the component.
 */
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class StickersSettingsModule_ViewModelFactory implements Factory<StickersSettingsViewModel> {
  public final StickersSettingsModule module;

  public final Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider;

  public final Provider<SyncStickerPacksInteractor> syncStickerPacksInteractorProvider;

  public StickersSettingsModule_ViewModelFactory(StickersSettingsModule module,
      Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider,
      Provider<SyncStickerPacksInteractor> syncStickerPacksInteractorProvider) {
    this.module = module;
    this.userStickerPacksInteractorProvider = userStickerPacksInteractorProvider;
    this.syncStickerPacksInteractorProvider = syncStickerPacksInteractorProvider;
  }

  @Override
  public StickersSettingsViewModel get() {
    // Providers are read in this order, user packs first, then sync. Each get() returns whatever
    // new object the module creates.
    return viewModel(module, userStickerPacksInteractorProvider.get(), syncStickerPacksInteractorProvider.get());
  }

  public static StickersSettingsModule_ViewModelFactory create(StickersSettingsModule module,
      Provider<UserStickerPacksInteractor> userStickerPacksInteractorProvider,
      Provider<SyncStickerPacksInteractor> syncStickerPacksInteractorProvider) {
    // Stores the references only; nothing is resolved until get().
    return new StickersSettingsModule_ViewModelFactory(module, userStickerPacksInteractorProvider, syncStickerPacksInteractorProvider);
  }

  public static StickersSettingsViewModel viewModel(StickersSettingsModule instance,
      UserStickerPacksInteractor userStickerPacksInteractor,
      SyncStickerPacksInteractor syncStickerPacksInteractor) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null view model never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(userStickerPacksInteractor, syncStickerPacksInteractor));
  }
}
