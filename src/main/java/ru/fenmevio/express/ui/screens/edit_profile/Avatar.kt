/*
 * Avatar kept as either an Old value or a New one; only New also carries an optional Uri.
 */
package ru.fenmevio.express.ui.screens.edit_profile

import android.net.Uri

sealed class Avatar {

    abstract val huid: String
    abstract val path: String?

    data class Old(override val huid: String, override val path: String?) : Avatar()

    data class New(
        override val huid: String,
        override val path: String?,
        val uri: Uri?
    ) : Avatar()
}
