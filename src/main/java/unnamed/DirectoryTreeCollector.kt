package unnamed

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes
import kotlin.collections.ArrayDeque

/**
 * File visitor that collects the entries of a directory as [PathNode]'s.
 *
 * @param recursive Selects which [FileWalkOptions] set is used for the walk.
 */
class DirectoryTreeCollector(
    val recursive: Boolean
) : SimpleFileVisitor<Path>() {

    var rootNode: PathNode? = null
    var nodes: ArrayDeque<PathNode> = ArrayDeque()

    /**
     * Collects children inside directory.
     *
     * @param directoryNode Directory [PathNode] to collect.
     * @return List of [PathNode]'s inside directory.
     */
    @Throws(IOException::class)
    fun collectDirectories(directoryNode: PathNode): List<PathNode> {
        // Set before the walk because every visited entry gets rootNode as its parent, nested ones
        // included.
        rootNode = directoryNode
        val maxDepth = if (recursive) FileWalkOptions.RECURSIVE else FileWalkOptions.FLAT
        Files.walkFileTree(directoryNode.path, maxDepth, 1, this)
        // the first node is the visited directory itself
        nodes.removeFirst()
        val nodesList = nodes
        // A fresh deque lets the collector be reused and keeps the returned list from growing on
        // the next call.
        nodes = ArrayDeque()
        return nodesList
    }

    override fun preVisitDirectory(
        dir: Path,
        attrs: BasicFileAttributes
    ): FileVisitResult {
        // Directories keep their file key; plain files get null.
        nodes.add(PathNode(dir, attrs.fileKey(), rootNode))
        return super.preVisitDirectory(dir, attrs)
    }

    override fun visitFile(
        file: Path,
        attrs: BasicFileAttributes
    ): FileVisitResult {
        nodes.add(PathNode(file, null, rootNode))
        return super.visitFile(file, attrs)
    }
}
