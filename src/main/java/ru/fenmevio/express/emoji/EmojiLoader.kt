/*
 * Cuts single emoji bitmaps out of per-column sheet images stored as drawable resources. Up to 100
 * cut cells stay in an LRU cache, and each decoded sheet is kept behind a soft reference so the
 * garbage collector may reclaim it. getDrawable tries the cache first, then the sheet reference,
 * and decodes the sheet under the lock only when it is missing. destroy empties both stores under
 * the same lock.
 */
package ru.fenmevio.express.emoji

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.LruCache
import java.lang.ref.SoftReference

class EmojiLoader {
    private val cache = LruCache<CacheKey, Bitmap>(100)
    /**
     * Indexed by column, so getDrawable needs a column from 0 to 55.
     */
    private val sheetReferences = arrayOfNulls<SoftReference<Bitmap>>(56)
    private val lock = Object()

    /**
     * Recycles each sheet bitmap that is still reachable and clears its reference; cut cells are
     * only evicted from the cache.
     */
    fun destroy() {
        synchronized(lock) {
            cache.evictAll()
            for (sheet in sheetReferences) {
                sheet?.get()?.recycle()
                sheet?.clear()
            }
        }
    }
    
    fun getDrawable(context: Context, column: Int, row: Int): Drawable =
        CacheKey(column, row).let { cacheKey ->
            cache[cacheKey] ?: run {
                // The first read is unlocked. The reference is read again inside the lock, so two
                // threads that both miss do not each decode the sheet.
                var sheet = sheetReferences[column]?.get()
                sheet = sheet ?: synchronized(lock) {
                    sheetReferences[column]?.get() ?: run {
                        context.resources.let {  resources ->
                            BitmapFactory.decodeResource(
                                resources,
                                resources.getIdentifier("emoji_sheet_" + column, "drawable", context.packageName)
                            ).also { decoded ->
                                sheetReferences[column] = SoftReference(decoded)
                            }
                        }
                    }
                }
                // Each 64x64 emoji cell is surrounded by a 1px gap on the sheet
                val spaceDp = 1
                // The cell starts at x = 1 and y = 1 + row * 66, where 66 is a 64 px cell plus its
                // gaps; for example, row 3 starts at y = 199.
                Bitmap.createBitmap(
                    sheet!!, spaceDp,
                    spaceDp + row * (66), 64, 64
                ).also {
                    cache.put(cacheKey, it)
                }
            }
        }.let {
            BitmapDrawable(context.resources, it)
        }

    companion object {
        val INSTANCE by lazy { EmojiLoader() }
    }

}
