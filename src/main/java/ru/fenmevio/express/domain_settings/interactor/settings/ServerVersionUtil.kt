package ru.fenmevio.express.domain_settings.interactor.settings

/**
 * Приводит версию сервера к строке.
 * Если приходит список кодов символов, собираем из них версию.
 * В остальных случаях используем простую строку.
 *
 * @param version Current server version
 * @return a version in string format
 */
internal fun formatServerVersion(version: Any?) = when {
    // Doubles are treated as character codes, so [50.0, 46.0, 48.0] gives "2.0". Elements that are
    // not Double are dropped.
    version is List<*> -> version.filterIsInstance<Double>()
        .joinToString("") { String(Character.toChars(it.toInt())) }
    else -> version as? String
}

/**
 * Compares current server version with minimal server version for correct work
 *
 * @param currentVersion Current server version
 * @param minimalVersion Minimal server version
 * @return True if current version lower then minimal or false otherwise
 */
internal fun isVersionLowerThenMinimal(currentVersion: String, minimalVersion: String): Boolean {
    // Only as many parts as the minimal version has are compared, so "1.9.3" against "2.0.0" is
    // true at the first part. A shorter or non-numeric current version throws.
    val currentVersionArray = currentVersion.split(".")
    val minVersionArray = minimalVersion.split(".")
    for (i in minVersionArray.indices) {
        if (currentVersionArray[i].toInt() != minVersionArray[i].toInt()) {
            return currentVersionArray[i].toInt() < minVersionArray[i].toInt()
        }
    }
    return false
}
