/*
 * Tree node for walking paths: each node holds a path, a value, a parent link (null at the root)
 * and a child iterator that stays null until assigned.
 */
package unnamed

import java.nio.file.Path

class PathNode(@JvmField val path: Path, @JvmField val value: Any?, @JvmField val parent: PathNode?) {

    @JvmField
    var children: Iterator<PathNode>? = null
}
