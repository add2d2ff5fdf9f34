/*
 * Finds a menu item by id with a linear scan over the top-level items, returning null if absent.
 */
package ru.fenmevio.express.extensions

import android.view.Menu
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.core.view.iterator

fun Menu.findItemByResId(@IdRes id: Int): MenuItem? {
    for (item in this) {
        if (item.itemId == id) {
            return item
        }
    }
    return null
}
