/*
 * Builds the KeysManager binding from five dependencies passed to
 * ManagersModule.provideKeyManager: a UsersKeysDao, a MyKeysStore, a KeyProvider, the ChatsDao and
 * a UuidUtil. Calling get() resolves each Provider, then the static provideKeyManager calls the
 * module and rejects a null result. The factory holds only the module and its Providers and stores
 * no manager it has built.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.core_base.utils.UuidUtil;
import ru.fenmevio.express.data.database.dao.ChatsDao;
import ru.fenmevio.express.domain.managers.KeyProvider;
import ru.fenmevio.express.domain.managers.KeysManager;
import ru.fenmevio.express.domain_crypto.data.UsersKeysDao;
import ru.fenmevio.express.domain_crypto.domain.MyKeysStore;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ManagersModule_ProvideKeyManagerFactory implements Factory<KeysManager> {
  public final ManagersModule module;

  public final Provider<UsersKeysDao> usersKeysDao;

  public final Provider<MyKeysStore> myKeysStore;

  public final Provider<KeyProvider> keyProvider;

  public final Provider<ChatsDao> chatsDao;

  public final Provider<UuidUtil> uuidUtil;

  /**
   * Stores the Providers without null checks; resolution waits until get() runs.
   */
  public ManagersModule_ProvideKeyManagerFactory(ManagersModule module,
      Provider<UsersKeysDao> usersKeysDao, Provider<MyKeysStore> myKeysStore,
      Provider<KeyProvider> keyProvider, Provider<ChatsDao> chatsDao,
      Provider<UuidUtil> uuidUtil) {
    this.module = module;
    this.usersKeysDao = usersKeysDao;
    this.myKeysStore = myKeysStore;
    this.keyProvider = keyProvider;
    this.chatsDao = chatsDao;
    this.uuidUtil = uuidUtil;
  }

  @Override
  public KeysManager get() {
    // Providers resolve in argument order, usersKeysDao first and uuidUtil last, and all five
    // before the module method runs; an exception in one stops the rest.
    return provideKeyManager(module, usersKeysDao.get(), myKeysStore.get(), keyProvider.get(), chatsDao.get(), uuidUtil.get());
  }

  public static ManagersModule_ProvideKeyManagerFactory create(ManagersModule module,
      Provider<UsersKeysDao> usersKeysDao, Provider<MyKeysStore> myKeysStore,
      Provider<KeyProvider> keyProvider, Provider<ChatsDao> chatsDao,
      Provider<UuidUtil> uuidUtil) {
    return new ManagersModule_ProvideKeyManagerFactory(module, usersKeysDao, myKeysStore, keyProvider, chatsDao, uuidUtil);
  }

  /**
   * Lets a caller that already holds the five instances build the manager without Providers.
   */
  public static KeysManager provideKeyManager(ManagersModule instance, UsersKeysDao usersKeysDao,
      MyKeysStore myKeysStore, KeyProvider keyProvider, ChatsDao chatsDao, UuidUtil uuidUtil) {
    // A null from the module becomes a NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyManager(usersKeysDao, myKeysStore, keyProvider, chatsDao, uuidUtil));
  }
}
