package unnamed

import java.nio.file.Path
import java.nio.file.Paths
import kotlin.math.min

internal object PathRelativizer {
    private val EMPTY_PATH = Paths.get("")
    private val PARENT_PATH = Paths.get("..")

    /**
     * Both paths are normalized first, so "a/./b" and "a/b" compare equal.
     */
    fun Path.relativeTo(base: Path): Path {
        val normalizedBase = base.normalize()
        val normalizedPath = normalize()
        val result = normalizedBase.relativize(normalizedPath)

        // Leading ".." elements of the base must be matched by ".." elements of the path
        val commonLength = min(normalizedBase.nameCount, normalizedPath.nameCount)
        // Example: base "../a" with path "b" throws, because the path has no matching "..".
        for (i in 0 until commonLength) {
            if (normalizedBase.getName(i) != PARENT_PATH) break
            if (normalizedPath.getName(i) != PARENT_PATH) {
                throw IllegalArgumentException("Unable to compute relative path")
            }
        }

        // For an empty base that differs from the path, the normalized path itself is returned
        if (normalizedPath == normalizedBase || normalizedBase != EMPTY_PATH) {
            // Removing trailing separator
            return result.toString().let {
                // Checks against the file system's own separator, so this works on any platform.
                if (it.endsWith(result.fileSystem.separator)) {
                    result.fileSystem.getPath(it.dropLast(result.fileSystem.separator.length))
                } else {
                    result
                }
            }
        }

        // Example: empty base with path "a/../b" returns "b", the normalized path.
        return normalizedPath
    }
}
