/*
 * Creates a RoomSelectMembersViewModel by resolving three providers and passing the results to the
 * module's provide method. It keeps no instance, so DaggerRoomSelectMembersComponent wraps it in
 * DoubleCheck to get one view model per component.
 */
package ru.fenmevio.express.ui.screens.voex_group_call.members_select;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ChatMembersDao;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

/**
 * The fragment scope is recorded as metadata only; the class does not enforce it.
 */
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomSelectMembersModule_ProvideSelectRoomMembersViewModel$app_fenmevioMasterReleaseFactory implements Factory<RoomSelectMembersViewModel> {
  public final RoomSelectMembersModule module;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  public final Provider<UserStateProvider> userStateProviderProvider;

  public final Provider<ChatMembersDao> chatMembersDaoProvider;

  public RoomSelectMembersModule_ProvideSelectRoomMembersViewModel$app_fenmevioMasterReleaseFactory(
      RoomSelectMembersModule module, Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider) {
    this.module = module;
    this.profilesInteractorProvider = profilesInteractorProvider;
    this.userStateProviderProvider = userStateProviderProvider;
    this.chatMembersDaoProvider = chatMembersDaoProvider;
  }

  // Each call resolves the profiles interactor, the user state provider and the chat members dao,
  // in that order, and builds a new view model.
  @Override
  public RoomSelectMembersViewModel get() {
    return provideSelectRoomMembersViewModel$app_fenmevioMasterRelease(module, profilesInteractorProvider.get(), userStateProviderProvider.get(), chatMembersDaoProvider.get());
  }

  public static RoomSelectMembersModule_ProvideSelectRoomMembersViewModel$app_fenmevioMasterReleaseFactory create(
      RoomSelectMembersModule module, Provider<ProfilesInteractor> profilesInteractorProvider,
      Provider<UserStateProvider> userStateProviderProvider,
      Provider<ChatMembersDao> chatMembersDaoProvider) {
    return new RoomSelectMembersModule_ProvideSelectRoomMembersViewModel$app_fenmevioMasterReleaseFactory(module, profilesInteractorProvider, userStateProviderProvider, chatMembersDaoProvider);
  }

  // Throws NullPointerException if the module method returns null, so callers never receive a null
  // view model from here.
  public static RoomSelectMembersViewModel provideSelectRoomMembersViewModel$app_fenmevioMasterRelease(
      RoomSelectMembersModule instance, ProfilesInteractor profilesInteractor,
      UserStateProvider userStateProvider, ChatMembersDao chatMembersDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelectRoomMembersViewModel$app_fenmevioMasterRelease(profilesInteractor, userStateProvider, chatMembersDao));
  }
}
