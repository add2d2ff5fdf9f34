/*
 * Holds four flags, all false by default, each naming one kind of metadata to skip.
 */
package ru.fenmevio.express.domain.interactors.chat_list

data class MetaLoaderOptions(val skipKeys: Boolean = false,
                             val skipProfiles: Boolean = false,
                             val skipSyncEvents: Boolean = false,
                             val skipThreadStarters: Boolean = false)
