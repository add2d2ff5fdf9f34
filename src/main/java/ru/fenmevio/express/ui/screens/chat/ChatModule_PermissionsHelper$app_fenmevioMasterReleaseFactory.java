/*
 * Supplies a PermissionsHelper by delegating to the ChatModule held since construction, with no
 * other inputs. Each get() invokes the module method again and throws a NullPointerException if it
 * returns null.
 */
package ru.fenmevio.express.ui.screens.chat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.core_presentation.utils.PermissionsHelper;

@ScopeMetadata("ru.fenmevio.express.core_base.di.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_PermissionsHelper$app_fenmevioMasterReleaseFactory implements Factory<PermissionsHelper> {
  public final ChatModule module;

  public ChatModule_PermissionsHelper$app_fenmevioMasterReleaseFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public PermissionsHelper get() {
    // Nothing is cached here, so two get() calls return whatever the module returns on each call,
    // possibly distinct instances.
    return permissionsHelper$app_fenmevioMasterRelease(module);
  }

  public static ChatModule_PermissionsHelper$app_fenmevioMasterReleaseFactory create(
      ChatModule module) {
    return new ChatModule_PermissionsHelper$app_fenmevioMasterReleaseFactory(module);
  }

  public static PermissionsHelper permissionsHelper$app_fenmevioMasterRelease(
      ChatModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.permissionsHelper$app_fenmevioMasterRelease());
  }
}
