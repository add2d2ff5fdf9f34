/*
 * Parcelable menu description with an optional main app and an optional service app, plus the
 * service app's placement.
 */
package ru.fenmevio.express.domain_user_state.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only showSmartAppsCatalog has no default, so every caller must pass it.
 */
@Parcelize
data class AppMenuInfo(
    val mainApp: AppMenuSmartApp? = null,
    val serviceApp: AppMenuSmartApp? = null,
    val servicePlacement: ServiceSmartAppPlacement? = null,
    val showSmartAppsCatalog: Boolean
): Parcelable
