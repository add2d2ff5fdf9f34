/*
 * Walks a file tree lazily and breadth first, using a queue that starts with the start path. Each
 * directory is checked for a loop, yielded if includeDirectories is set, and then has its entries
 * appended to the queue. Other paths are yielded only if they still exist. Nothing is read until
 * the iterator advances.
 */
package unnamed

import java.nio.file.FileSystemLoopException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.PathTreeWalk
import kotlin.io.path.createsCycle
import kotlin.io.path.keyOf

/** Breadth-first traversal of the file tree below the walk's start path. */
@OptIn(ExperimentalPathApi::class)
class PathTreeWalkSequence(val walk: PathTreeWalk) : Sequence<Path> {
    override fun iterator(): Iterator<Path> = iterator {
        val queue = ArrayDeque<PathNode>()
        val entriesReader = DirectoryEntriesReader(walk.followLinks)
        queue.addLast(PathNode(walk.start, keyOf(walk.start, walk.linkOptions), null))
        while (queue.isNotEmpty()) {
            val node = queue.removeFirst()
            val path = node.path
            // A directory is yielded before its children are queued, so every path at one depth
            // comes out before any deeper one. For example: start, then start/a and start/b, then
            // start/a/x.
            if (Files.isDirectory(path, *walk.linkOptions)) {
                // A loop found through the node's ancestors aborts the walk with
                // FileSystemLoopException.
                if (createsCycle(node)) {
                    throw FileSystemLoopException(path.toString())
                }
                if (walk.includeDirectories) {
                    yield(path)
                }
                if (Files.isDirectory(path, *walk.linkOptions)) {
                    queue.addAll(entriesReader.readEntries(node))
                }
                continue
            }
            // With NOFOLLOW_LINKS, a link whose target is gone still counts as existing. A path
            // deleted after it was listed is skipped silently.
            if (Files.exists(path, LinkOption.NOFOLLOW_LINKS)) {
                yield(path)
            }
        }
    }
}
