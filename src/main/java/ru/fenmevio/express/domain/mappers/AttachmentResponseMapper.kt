/*
 * Reads a response's content-length header as a Long, or null when the header is absent.
 */
package ru.fenmevio.express.domain.mappers

import retrofit2.Response

class AttachmentResponseMapper {
    fun mapFileMetaResponseToSize(
        response: Response<Void>
    ): Long? {
        return response.headers()["content-length"]?.toLong()
    }

    companion object
}
