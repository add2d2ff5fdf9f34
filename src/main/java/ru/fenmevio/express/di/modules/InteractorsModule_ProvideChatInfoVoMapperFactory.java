/*
 * Supplies a ChatInfoVoMapper straight from InteractorsModule.provideChatInfoVoMapper, which takes
 * no dependencies, so the factory holds only the module.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.mappers.ChatInfoVoMapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InteractorsModule_ProvideChatInfoVoMapperFactory implements Factory<ChatInfoVoMapper> {
  public final InteractorsModule module;

  public InteractorsModule_ProvideChatInfoVoMapperFactory(InteractorsModule module) {
    this.module = module;
  }

  @Override
  public ChatInfoVoMapper get() {
    return provideChatInfoVoMapper(module);
  }

  public static InteractorsModule_ProvideChatInfoVoMapperFactory create(InteractorsModule module) {
    return new InteractorsModule_ProvideChatInfoVoMapperFactory(module);
  }

  /**
   * With no providers to resolve, get() and this helper differ only in where the module comes
   * from. A null return from the module raises a NullPointerException.
   */
  public static ChatInfoVoMapper provideChatInfoVoMapper(InteractorsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatInfoVoMapper());
  }
}
