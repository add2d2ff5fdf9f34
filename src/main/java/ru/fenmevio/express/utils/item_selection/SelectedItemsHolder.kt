/*
 * Tracks which items are selected, keyed by id, and tells registered listeners about every change.
 * setSelection flips the item's own isSelected flag and mirrors the new state into the map. The
 * map and the flags agree only while changes go through this holder. deselectAll clears both and
 * notifies once per item.
 */
package ru.fenmevio.express.utils.item_selection

class SelectedItemsHolder<T : Selectable> {

    // Items for which the filter returns false cannot be toggled
    private var selectionFilter: ((T) -> Boolean)? = null

    interface SelectionChangeListener<T : Selectable> {
        fun onMessageSelectionChanged(selectedItem: T)
    }

    /**
     * Keyed by id, so adding another instance with the same id replaces the earlier entry.
     */
    private var selectedItems = hashMapOf<String, T>()
    private val listeners = hashSetOf<SelectionChangeListener<T>>()
    /**
     * True only with two or more selected items; one selected item is a selection but not a
     * multi-selection.
     */
    val isMultiSelect: Boolean
        get() = isInSelection && selectedItems.size > 1


    /**
     * Live view of the map values, so it changes as the selection changes.
     */
    val selected: Collection<T>
        get() = selectedItems.values

    private fun notifyListeners(selectable: T) {
        listeners.forEach { it.onMessageSelectionChanged(selectable) }
    }

    fun addSelectionChangeListener(listener: SelectionChangeListener<T>) {
        listeners.add(listener)
    }

    fun removeSelectionChangeListener(listener: SelectionChangeListener<T>) {
        listeners.remove(listener)
    }

    fun setSelectionFilter(selectionFilter: (T) -> Boolean) {
        this.selectionFilter = selectionFilter
    }

    val anySelected: T?
        get() = selectedItems.values.firstOrNull()

    val selectedIds: Collection<String>
        get() = selectedItems.keys

    val selectedSize: Int
        get() = selectedItems.size

    val isInSelection: Boolean
        get() = selectedItems.isNotEmpty()

    fun setSelection(item: T) {
        // A null filter lets every item through. Only an explicit false blocks the toggle, and
        // then no listener is notified.
        if (selectionFilter?.invoke(item) == false) return
        // The new state comes from the item's own flag, not from whether the map holds its id.
        item.isSelected = !item.isSelected
        if (item.isSelected) {
            selectedItems[item.id] = item
        } else {
            selectedItems.remove(item.id)
        }
        notifyListeners(item)
    }

    fun deselectAll() {
        // Removing through the iterator drops entries during the walk without a
        // ConcurrentModificationException.
        val iterator = selectedItems.iterator()
        while (iterator.hasNext()) {
            val selectedMessage = iterator.next().value
            selectedMessage.isSelected = false
            iterator.remove()
            // The entry is already gone, so a listener sees the item outside selected.
            notifyListeners(selectedMessage)
        }
    }
}
