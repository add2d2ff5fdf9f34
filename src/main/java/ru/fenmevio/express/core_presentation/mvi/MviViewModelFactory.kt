/*
 * Gives a ViewModelProvider an already built view model. create returns that instance when the
 * requested class is the model's class or a subtype, and otherwise throws
 * IllegalArgumentException.
 */
package ru.fenmevio.express.core_presentation.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MviViewModelFactory<T: ViewModel>(val model: T): ViewModelProvider.Factory {

    override fun <V: ViewModel> create(modelClass: Class<V>): V {

        if (model.javaClass.isAssignableFrom(modelClass)) {
            return model as V
        } else {
            throw IllegalArgumentException("Cannot create an instance of $modelClass")
        }
    }
}
