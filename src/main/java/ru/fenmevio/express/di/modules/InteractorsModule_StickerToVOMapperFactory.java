/*
 * Supplies a StickerToVOMapper by passing the current UserStateProvider to
 * InteractorsModule.stickerToVOMapper; the sticker suggestion and user sticker pack factories in
 * this package take this mapper type as a dependency.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.stickers.StickerToVOMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_StickerToVOMapperFactory implements Factory<StickerToVOMapper> {
  public final InteractorsModule module;

  public final Provider<UserStateProvider> userStateProvider;

  public InteractorsModule_StickerToVOMapperFactory(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider) {
    this.module = module;
    this.userStateProvider = userStateProvider;
  }

  @Override
  public StickerToVOMapper get() {
    // The user state provider is fetched fresh on each call, so every get() builds a mapper from
    // whatever that provider returns at that moment.
    return stickerToVOMapper(module, userStateProvider.get());
  }

  public static InteractorsModule_StickerToVOMapperFactory create(InteractorsModule module,
      Provider<UserStateProvider> userStateProvider) {
    return new InteractorsModule_StickerToVOMapperFactory(module, userStateProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here.
   */
  public static StickerToVOMapper stickerToVOMapper(InteractorsModule instance,
      UserStateProvider userStateProvider) {
    return Preconditions.checkNotNullFromProvides(instance.stickerToVOMapper(userStateProvider));
  }
}
