/*
 * Byte output stream that exposes its internal buffer without copying; only the first size() bytes
 * are written data.
 */
package unnamed

import java.io.ByteArrayOutputStream

class ExposedByteArrayOutputStream(size: Int) : ByteArrayOutputStream(size) {
  fun getBuffer(): ByteArray {
    return buf
  }
}
