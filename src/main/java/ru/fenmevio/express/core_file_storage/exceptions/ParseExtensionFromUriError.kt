/*
 * Exception type for failures while parsing an extension from a URI.
 */
package ru.fenmevio.express.core_file_storage.exceptions

class ParseExtensionFromUriError(message: String?) : Exception(message)
