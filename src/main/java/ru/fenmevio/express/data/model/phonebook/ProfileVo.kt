/*
 * Holds one phonebook profile as an immutable value that Android can pass between components as a
 * Parcelable. Only huid, connType, rtsName, ctsName and searchField lack defaults; the rest
 * default to null, an empty name or false.
 */
package ru.fenmevio.express.data.model.phonebook

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code from the primary constructor, so each added property must
 * itself be parcelable.
 */
@Parcelize
data class ProfileVo(
    val huid: String,
    val connType: String,
    val phone: String? = null,
    val name: String = "",
    val localName: String? = null,
    val rtsName: String,
    val ctsName: String?,
    val avatar: String? = null,
    val fullAvatar: String? = null,
    val company: String? = null,
    val companyPosition: String? = null,
    val department: String? = null,
    val office: String? = null,
    val manager: String? = null,
    val managerHuid: String? = null,
    val description: String? = null,
    val moreInfo: String? = null,
    val email: String? = null,
    val active: Boolean = false,
    val serverId: String? = null,
    val serverName: String? = null,
    val isTrustedCtsUser: Boolean = false,
    val kind: String? = null,
    val isUnknown: Boolean = false,
    val searchField: String,
    val otherPhone: String? = null,
    val ipPhone: String? = null,
    val otherIpPhone: String? = null
) : Parcelable
