/*
 * FrameLayout that asks for window insets to be dispatched again whenever a child is added, so a
 * child attached after the first inset pass still receives them. Each of the three constructors
 * installs the same hierarchy listener. A ViewGroup keeps a single hierarchy change listener, so
 * setting another one from outside replaces this behaviour.
 */
package ru.fenmevio.express.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class WindowInsetsFrameLayout : FrameLayout {

    constructor (context: Context): super(context) {
        this.setOnHierarchyChangeListener(object:ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                this@WindowInsetsFrameLayout.requestApplyInsets()
            }

            // Removing a child triggers no inset request.
            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
    }

    constructor (context: Context, attrs: AttributeSet):super(context, attrs) {
        this.setOnHierarchyChangeListener(object:ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                this@WindowInsetsFrameLayout.requestApplyInsets()
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
    }

    constructor (context: Context, attrs: AttributeSet, defStyleAttr: Int):super(context, attrs, defStyleAttr) {
        this.setOnHierarchyChangeListener(object:ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                this@WindowInsetsFrameLayout.requestApplyInsets()
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
    }

}
