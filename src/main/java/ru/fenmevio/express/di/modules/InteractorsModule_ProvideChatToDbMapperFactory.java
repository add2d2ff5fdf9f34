/*
 * Supplies a ChatToDbMapper by resolving a Context, a user-state provider, a members-type
 * interactor and a room chat interactor and passing them to the module's provideChatToDbMapper.
 * The constructor and create only keep references. get repeats the lookups on every call and
 * routes them through the static provide method, which rejects null. No mapper is cached here.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.resource_by_type.MembersTypeInteractor;
import ru.fenmevio.express.domain.interactors.voex.room.RoomChatInteractor;
import ru.fenmevio.express.domain.mappers.ChatToDbMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * The Singleton scope is recorded but not enforced here, because each get builds a new mapper
 * unless the holder caches it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InteractorsModule_ProvideChatToDbMapperFactory implements Factory<ChatToDbMapper> {
  public final InteractorsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<MembersTypeInteractor> membersTypeInteractorProvider;

  public final Provider<RoomChatInteractor> roomChatInteractorProvider;

  // No null checks; a null provider only fails when get calls it.
  public InteractorsModule_ProvideChatToDbMapperFactory(InteractorsModule module,
      Provider<Context> contextProvider, Provider<UserStateProvider> userStateProvider,
      Provider<MembersTypeInteractor> membersTypeInteractorProvider,
      Provider<RoomChatInteractor> roomChatInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userStateProvider = userStateProvider;
    this.membersTypeInteractorProvider = membersTypeInteractorProvider;
    this.roomChatInteractorProvider = roomChatInteractorProvider;
  }

  @Override
  public ChatToDbMapper get() {
    // Providers are asked in parameter order, left to right, and a throwing provider prevents the
    // later lookups and the module call.
    return provideChatToDbMapper(module, contextProvider.get(), userStateProvider.get(), membersTypeInteractorProvider.get(), roomChatInteractorProvider.get());
  }

  public static InteractorsModule_ProvideChatToDbMapperFactory create(InteractorsModule module,
      Provider<Context> contextProvider, Provider<UserStateProvider> userStateProvider,
      Provider<MembersTypeInteractor> membersTypeInteractorProvider,
      Provider<RoomChatInteractor> roomChatInteractorProvider) {
    return new InteractorsModule_ProvideChatToDbMapperFactory(module, contextProvider, userStateProvider, membersTypeInteractorProvider, roomChatInteractorProvider);
  }

  // Usable without a factory once the dependencies are resolved; instance must be non-null.
  public static ChatToDbMapper provideChatToDbMapper(InteractorsModule instance, Context context,
      UserStateProvider userStateProvider, MembersTypeInteractor membersTypeInteractor,
      RoomChatInteractor roomChatInteractor) {
    // Throws a NullPointerException if the module returns null, so get always yields a mapper or
    // fails.
    return Preconditions.checkNotNullFromProvides(instance.provideChatToDbMapper(context, userStateProvider, membersTypeInteractor, roomChatInteractor));
  }
}
