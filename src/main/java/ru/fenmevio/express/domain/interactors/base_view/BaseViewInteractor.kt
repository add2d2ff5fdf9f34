/*
 * Shares error text by writing it to a temporary log file off the caller's thread, then handing
 * the result to ShareOrBitrateConsumer with this context. Failures are only logged through Timber.
 */
package ru.fenmevio.express.domain.interactors.base_view

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import ru.fenmevio.express.core_base.extensions.addTo
import ru.fenmevio.express.core_base.extensions.applySchedulers
import ru.fenmevio.express.core_presentation.base.ViewErrorShare
import ru.fenmevio.express.domain.interactors.debug.ShareLogInteractor

import timber.log.Timber

import unnamed.ShareOrBitrateConsumer

open class BaseViewInteractor(private val shareLogInteractor: ShareLogInteractor) :
    ViewErrorShare {
    /**
     * Every share subscription is added here, and nothing in this class clears it.
     */
    val disposables = CompositeDisposable()

    override fun shareErrorText(text: String, context: Context) {
        shareLogInteractor.createTmpLogFile(text)
            .applySchedulers()
            .subscribe(
                ShareOrBitrateConsumer(context, 0),
                Timber::e
            )
            .addTo(disposables)
    }
}
