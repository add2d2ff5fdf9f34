/*
 * Builds a lambda that produces the default toast effect for missing file access.
 */
package unnamed

import ru.fenmevio.express.R
import ru.fenmevio.express.core_presentation.mvi.ShowToastExtEffect

fun NoFileAccessToast() = { ShowToastExtEffect.Default(R.string.attachment_no_file_access, 1) }
