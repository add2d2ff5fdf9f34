/*
 * Produces a ChatThreadsViewModel by calling the module's
 * provideChatThreadsViewModel$app_fenmevioMasterRelease with a ThreadsSynchronizer. get() takes a
 * synchronizer from its provider on every call and delegates to the static method, which rejects a
 * null result. create() builds the factory for DaggerChatThreadsFragmentComponent, which adds
 * caching around it.
 */
package ru.fenmevio.express.ui.screens.chat_threads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.fenmevio.express.domain.interactors.threads.ThreadsSynchronizer;

/**
 * Fragment scope is metadata only; caching comes from the DoubleCheck wrapper in the component.
 */
@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatThreadsFragmentModule_ProvideChatThreadsViewModel$app_fenmevioMasterReleaseFactory implements Factory<ChatThreadsViewModel> {
  public final ChatThreadsFragmentModule module;

  public final Provider<ThreadsSynchronizer> threadsSynchronizerProvider;

  public ChatThreadsFragmentModule_ProvideChatThreadsViewModel$app_fenmevioMasterReleaseFactory(
      ChatThreadsFragmentModule module,
      Provider<ThreadsSynchronizer> threadsSynchronizerProvider) {
    this.module = module;
    this.threadsSynchronizerProvider = threadsSynchronizerProvider;
  }

  @Override
  public ChatThreadsViewModel get() {
    // Without a wrapper, every get() looks up the synchronizer again and builds a new view model.
    return provideChatThreadsViewModel$app_fenmevioMasterRelease(module, threadsSynchronizerProvider.get());
  }

  public static ChatThreadsFragmentModule_ProvideChatThreadsViewModel$app_fenmevioMasterReleaseFactory create(
      ChatThreadsFragmentModule module,
      Provider<ThreadsSynchronizer> threadsSynchronizerProvider) {
    return new ChatThreadsFragmentModule_ProvideChatThreadsViewModel$app_fenmevioMasterReleaseFactory(module, threadsSynchronizerProvider);
  }

  public static ChatThreadsViewModel provideChatThreadsViewModel$app_fenmevioMasterRelease(
      ChatThreadsFragmentModule instance, ThreadsSynchronizer threadsSynchronizer) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideChatThreadsViewModel$app_fenmevioMasterRelease(threadsSynchronizer));
  }
}
