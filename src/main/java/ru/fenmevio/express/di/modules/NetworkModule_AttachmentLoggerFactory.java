/*
 * Supplies the FileServiceLogger binding from NetworkModule.attachmentLogger. The method name and
 * the returned type differ, and the factory and proxy are named after the method. No inputs are
 * needed beyond the module.
 */
package ru.fenmevio.express.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_AttachmentLoggerFactory implements Factory<FileServiceLogger> {
  public final NetworkModule module;

  public NetworkModule_AttachmentLoggerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public FileServiceLogger get() {
    // Each get() runs the module method again; a null logger becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.attachmentLogger());
  }

  public static NetworkModule_AttachmentLoggerFactory create(NetworkModule module) {
    return new NetworkModule_AttachmentLoggerFactory(module);
  }

  /** Proxies {@link NetworkModule#attachmentLogger()}. */
  public static FileServiceLogger attachmentLogger(NetworkModule instance) {
    // Static form that takes the module directly, with the same null check.
    return Preconditions.checkNotNullFromProvides(instance.attachmentLogger());
  }
}
