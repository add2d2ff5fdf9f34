/*
 * Identifies one emoji cell by sheet column and row, so the loader's LRU cache matches keys by
 * value.
 */
package ru.fenmevio.express.emoji

class CacheKey(private val column: Int, private val row: Int) {
    override fun equals(other: Any?): Boolean {
        if (other is CacheKey) {
            if (column == other.column && row == other.row) return true
        }
        return false
    }

    override fun hashCode(): Int {
        // The column is shifted 16 bits before the XOR, so small pairs stay apart; for example,
        // (1, 2) hashes to 65536 xor 2 = 65538.
        return column shl 16 xor row
    }

}
