package ru.fenmevio.express.ui.views.tree_view

/**
 * Content of a tree node and its binder share the layout id; it is also the view type.
 */
interface LayoutItemType {
    fun getLayoutId(): Int
}
