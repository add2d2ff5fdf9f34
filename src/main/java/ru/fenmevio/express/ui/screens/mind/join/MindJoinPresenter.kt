/*
 * Subscribes to the mind controller's state stream on create and holds the subscription in a
 * composite disposable until destroy.
 */
package ru.fenmevio.express.ui.screens.mind.join

import io.reactivex.disposables.CompositeDisposable
import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.domain.interactors.voex.mind.MindController

class MindJoinPresenter(
    private val view: MindJoinView,
    private val mindController: MindController
) {

    private val disposables = CompositeDisposable()

    fun onCreate() {
        mindController.observeState()
            .applySchedulers()
            .subscribe(
                { },
                { }
            )
            .addTo(disposables)
    }

    fun onDestroy() {
        // A disposed composite disposes later additions at once, so calling onCreate again after
        // this keeps no subscription.
        disposables.dispose()
    }

}
