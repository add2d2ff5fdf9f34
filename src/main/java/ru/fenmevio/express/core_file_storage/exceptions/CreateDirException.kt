/*
 * Exception type for failures while creating a directory.
 */
package ru.fenmevio.express.core_file_storage.exceptions

import java.io.IOException

class CreateDirException(message: String? = null) : IOException(message)
