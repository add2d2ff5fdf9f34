/*
 * Supplies the TreeViewAdapter used for the group chat info screen's participants by calling a
 * no-argument method on GroupChatInfoModule. The result is null-checked, and the binding is tagged
 * with the fragment scope name.
 */
package ru.fenmevio.express.ui.screens.group_chat_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.fenmevio.express.ui.views.tree_view.TreeViewAdapter;

@ScopeMetadata("ru.fenmevio.express.di.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class GroupChatInfoModule_TreeViewAdapter$app_fenmevioMasterReleaseFactory implements Factory<TreeViewAdapter> {
  public final GroupChatInfoModule module;

  public GroupChatInfoModule_TreeViewAdapter$app_fenmevioMasterReleaseFactory(
      GroupChatInfoModule module) {
    this.module = module;
  }

  @Override
  public TreeViewAdapter get() {
    // No dependencies are resolved. Every call goes to the module, and what it returns decides
    // whether callers share one adapter.
    return treeViewAdapter$app_fenmevioMasterRelease(module);
  }

  public static GroupChatInfoModule_TreeViewAdapter$app_fenmevioMasterReleaseFactory create(
      GroupChatInfoModule module) {
    return new GroupChatInfoModule_TreeViewAdapter$app_fenmevioMasterReleaseFactory(module);
  }

  public static TreeViewAdapter treeViewAdapter$app_fenmevioMasterRelease(
      GroupChatInfoModule instance) {
    // checkNotNullFromProvides turns a null adapter from the module into a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.treeViewAdapter$app_fenmevioMasterRelease());
  }
}
