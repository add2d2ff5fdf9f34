/*
 * Supplies the file service fragment's presenter and list adapter, each once per fragment
 * component.
 */
package ru.fenmevio.express.ui.screens.main.settings.debug.attachment

import dagger.Module
import dagger.Provides
import ru.fenmevio.express.di.scopes.FragmentScope
import ru.fenmevio.express.domain.interactors.attachments.logger.FileServiceLogger
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor
import ru.fenmevio.express.ui.screens.main.settings.debug.DebugRvAdapter
import ru.fenmevio.express.ui.screens.main.settings.debug.attachment.model.DebugFileServiceAdapterDelegate

@Module
class DebugFileServiceModule(private val fragment: DebugFileServiceFragment) {

  /**
   * The fragment serves as the presenter's view; the logger and share interactor come from the
   * component's dependencies.
   */
  @Provides
  @FragmentScope
  fun provideDebugAttachmentPresenter(
    logger: FileServiceLogger,
    shareLogInteractor: ShareLogInteractor,
  ) =
    DebugFileServicePresenter(fragment, logger, shareLogInteractor)

  @FragmentScope
  @Provides
  internal fun provideDebugRvAdapter(): DebugRvAdapter {
    // requireContext throws if the fragment is not attached, so this must run while it is, as
    // during injection.
    val context = fragment.requireContext()

    return DebugRvAdapter(DebugFileServiceAdapterDelegate(context))
  }

}
