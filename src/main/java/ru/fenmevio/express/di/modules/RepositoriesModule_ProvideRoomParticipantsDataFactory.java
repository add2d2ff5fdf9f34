package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.repository.RoomParticipantsData;
import ru.fenmevio.express.domain.interactors.voex.room.RoomController;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoriesModule_ProvideRoomParticipantsDataFactory implements Factory<RoomParticipantsData> {
  public final RepositoriesModule module;

  public final Provider<RoomController> roomControllerProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public RepositoriesModule_ProvideRoomParticipantsDataFactory(RepositoriesModule module,
      Provider<RoomController> roomControllerProvider,
      Provider<UserStateProvider> userStateProvider) {
    this.module = module;
    this.roomControllerProvider = roomControllerProvider;
    this.userStateProvider = userStateProvider;
  }

  @Override
  public RoomParticipantsData get() {
    // Providers are resolved left to right, room controller first and then user state, each time
    // get() is invoked.
    return provideRoomParticipantsData(module, roomControllerProvider.get(), userStateProvider.get());
  }

  public static RepositoriesModule_ProvideRoomParticipantsDataFactory create(
      RepositoriesModule module, Provider<RoomController> roomControllerProvider,
      Provider<UserStateProvider> userStateProvider) {
    return new RepositoriesModule_ProvideRoomParticipantsDataFactory(module, roomControllerProvider, userStateProvider);
  }

  public static RoomParticipantsData provideRoomParticipantsData(RepositoriesModule instance,
      RoomController roomController, UserStateProvider userStateProvider) {
    // A null from the module raises NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRoomParticipantsData(roomController, userStateProvider));
  }
}
