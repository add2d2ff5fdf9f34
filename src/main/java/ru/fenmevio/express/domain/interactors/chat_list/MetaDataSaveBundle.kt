/*
 * Carries four lists together: user keys, user profiles, and event load results split into sync
 * events and thread starters.
 */
package ru.fenmevio.express.domain.interactors.chat_list

import ru.fenmevio.express.data.database.models.UserProfileDB
import ru.fenmevio.express.domain_crypto.data.UserKeyDB

data class MetaDataSaveBundle(val userKeys: List<UserKeyDB>,
                              val profiles: List<UserProfileDB>,
                              val syncEvents: List<EventLoadResult>,
                              val threadStarters: List<EventLoadResult>
                              )
