/*
 * Exception type for failures while saving content to a file.
 */
package ru.fenmevio.express.core_file_storage.exceptions

class SaveToFileException(message: String?) : Exception(message)
