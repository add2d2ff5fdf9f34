/*
 * Kind strings that FileMeta.toKind writes into the kind field.
 */
@file:JvmName("FileMetaKt")

package ru.fenmevio.express.data.model.files

const val MEDIA_KIND = "media"
const val VOICE_KIND = "voice"
const val DOCUMENT_KIND = "document"
const val CONTACT_KIND = "contact"
const val LINK_KIND = "link"
