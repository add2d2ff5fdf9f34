/*
 * Keeps a stack of DirectoryState nodes, each holding an iterator over its entries from
 * DirectoryTreeCollector. The top node's next entry is handled first. A directory entry is pushed,
 * so its contents come before its siblings. A node is popped once its iterator runs out.
 * Directories are yielded before their contents, and only when includeDirectories is set. Other
 * entries are yielded if they exist without following links. A directory that createsCycle flags
 * ends the walk with FileSystemLoopException.
 */
package unnamed

import java.nio.file.FileSystemLoopException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import kotlin.io.path.PathTreeWalk
import kotlin.io.path.createsCycle
import kotlin.io.path.keyOf
import kotlin.sequences.SequenceScope

/**
 * Walks the tree depth-first from the start path, yielding each entry it reaches.
 */
internal suspend fun SequenceScope<Path>.walkSequenceBuilder(receiver: PathTreeWalk) {
    var stack = ArrayDeque<DirectoryState>()
    val entriesCollector = DirectoryTreeCollector(receiver.followLinks)
    val startNode = DirectoryState(receiver.start, keyOf(receiver.start, receiver.linkOptions), null)
    val startPath = startNode.path
    if (Files.isDirectory(startPath, *receiver.linkOptions)) {
        if (!createsCycle(startNode)) {
            if (receiver.includeDirectories) {
                yield(startPath)
            }
            if (Files.isDirectory(startPath, *receiver.linkOptions)) {
                val startChildren = entriesCollector.collectDirectories(startNode).iterator()
                startNode.children = startChildren
                stack.addLast(startNode)
            }
        } else {
            throw FileSystemLoopException(startPath.toString())
        }
    } else if (Files.exists(startPath, LinkOption.NOFOLLOW_LINKS)) {
        yield(startPath)
    }
    while (stack.isNotEmpty()) {
        val topNode = stack.last()
        // children is set before every push, so the non-null assertion holds for any node on the
        // stack.
        val childIterator = topNode.children!!
        if (childIterator.hasNext()) {
            val childNode = childIterator.next()
            val childPath = childNode.path
            if (Files.isDirectory(childPath, *receiver.linkOptions)) {
                if (!createsCycle(childNode)) {
                    if (receiver.includeDirectories) {
                        yield(childPath)
                    }
                    if (Files.isDirectory(childPath, *receiver.linkOptions)) {
                        val grandChildren = entriesCollector.collectDirectories(childNode).iterator()
                        childNode.children = grandChildren
                        stack.addLast(childNode)
                    }
                } else {
                    throw FileSystemLoopException(childPath.toString())
                }
            } else if (Files.exists(childPath, LinkOption.NOFOLLOW_LINKS)) {
                yield(childPath)
            }
        } else {
            stack.removeLast()
        }
    }
}
