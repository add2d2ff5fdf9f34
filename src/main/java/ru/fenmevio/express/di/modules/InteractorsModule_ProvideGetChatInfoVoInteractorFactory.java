/*
 * Supplies a MembersToNodesMapper, through the module method named provideGetChatInfoVoInteractor,
 * from an Android Context, the user state provider, the servers DAO and the presences,
 * servers-info and profiles interactors. get() pulls each dependency from its provider and
 * forwards the values to the static proxy, which calls the module and refuses a null result. The
 * declared type is MembersToNodesMapper, so that is what injection sites receive from this
 * binding. No instance is held here, and the Singleton scope is only recorded as metadata.
 */
package ru.fenmevio.express.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.data.database.dao.ServersDao;
import ru.fenmevio.express.domain.interactors.chat.GetServersInfoInteractor;
import ru.fenmevio.express.domain.interactors.chat.PresencesInteractor;
import ru.fenmevio.express.domain.interactors.phonebook.ProfilesInteractor;
import ru.fenmevio.express.domain.mappers.MembersToNodesMapper;
import ru.fenmevio.express.domain_user_state.UserStateProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InteractorsModule_ProvideGetChatInfoVoInteractorFactory implements Factory<MembersToNodesMapper> {
  /**
   * Module whose method creates the mapper. It is kept for the factory's lifetime and used on
   * every get().
   */
  public final InteractorsModule module;

  /**
   * The Context is fetched on every get() and passed through as is. Which Context it is depends on
   * the component's binding for Context, not on this class.
   */
  public final Provider<Context> contextProvider;

  public final Provider<UserStateProvider> userStateProvider;

  public final Provider<ServersDao> serversDaoProvider;

  public final Provider<PresencesInteractor> presencesInteractorProvider;

  public final Provider<GetServersInfoInteractor> getServersInfoInteractorProvider;

  public final Provider<ProfilesInteractor> profilesInteractorProvider;

  /**
   * Assigns the module and six providers without calling or checking any of them, so building the
   * factory triggers no dependency creation.
   */
  public InteractorsModule_ProvideGetChatInfoVoInteractorFactory(InteractorsModule module,
      Provider<Context> contextProvider, Provider<UserStateProvider> userStateProvider,
      Provider<ServersDao> serversDaoProvider,
      Provider<PresencesInteractor> presencesInteractorProvider,
      Provider<GetServersInfoInteractor> getServersInfoInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userStateProvider = userStateProvider;
    this.serversDaoProvider = serversDaoProvider;
    this.presencesInteractorProvider = presencesInteractorProvider;
    this.getServersInfoInteractorProvider = getServersInfoInteractorProvider;
    this.profilesInteractorProvider = profilesInteractorProvider;
  }

  @Override
  public MembersToNodesMapper get() {
    // The dependencies are resolved left to right: Context, user state, servers DAO, presences,
    // servers info, then profiles. A failing provider stops the rest from being called, and the
    // module method is not reached.
    return provideGetChatInfoVoInteractor(module, contextProvider.get(), userStateProvider.get(), serversDaoProvider.get(), presencesInteractorProvider.get(), getServersInfoInteractorProvider.get(), profilesInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor. Its argument order matches the constructor's parameter
   * order one for one.
   */
  public static InteractorsModule_ProvideGetChatInfoVoInteractorFactory create(InteractorsModule module,
      Provider<Context> contextProvider, Provider<UserStateProvider> userStateProvider,
      Provider<ServersDao> serversDaoProvider,
      Provider<PresencesInteractor> presencesInteractorProvider,
      Provider<GetServersInfoInteractor> getServersInfoInteractorProvider,
      Provider<ProfilesInteractor> profilesInteractorProvider) {
    return new InteractorsModule_ProvideGetChatInfoVoInteractorFactory(module, contextProvider, userStateProvider, serversDaoProvider, presencesInteractorProvider, getServersInfoInteractorProvider, profilesInteractorProvider);
  }

  /**
   * Proxies {@link InteractorsModule#provideGetChatInfoVoInteractor(Context, UserStateProvider, ServersDao, PresencesInteractor, GetServersInfoInteractor, ProfilesInteractor)}.
   */
  public static MembersToNodesMapper provideGetChatInfoVoInteractor(InteractorsModule instance,
      Context context, UserStateProvider userStateProvider, ServersDao serversDao,
      PresencesInteractor presencesInteractor,
      GetServersInfoInteractor getServersInfoInteractor,
      ProfilesInteractor profilesInteractor) {
    // Returns the module's mapper unchanged when it is non-null. A null return raises a
    // NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideGetChatInfoVoInteractor(context, userStateProvider, serversDao, presencesInteractor, getServersInfoInteractor, profilesInteractor));
  }
}
