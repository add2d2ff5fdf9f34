/*
 * Search filter for events that can be sent as a Parcelable: query text, chat and user lists, and
 * a time range.
 */
package ru.fenmevio.express.domain.interactors.search

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class EventsSearchParams(val text: String = "",
                              val chats: List<String> = emptyList(),
                              val users: List<String> = emptyList(),
                              val from: Date = Date(0),
                              val to: Date = Date()) : Parcelable
