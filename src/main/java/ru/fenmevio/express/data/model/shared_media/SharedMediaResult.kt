/*
 * Pairs a page of shared media items with optional pagination data.
 */
package ru.fenmevio.express.data.model.shared_media

import ru.fenmevio.express.data.model.files.FilePagination

data class SharedMediaResult(
    val items: List<SharedMediaVO>,
    val pagination: FilePagination?
)
