/*
 * Given a parent attachment, this either loads it through the loader and re-reads the parent
 * record for a sync step, or saves it as loaded for the child attachment. Either way, each
 * resulting attachment is then passed to AttachmentLoadFunction, which turns it into a
 * Completable.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.domain.interactors.attachments.AttachmentLoaderInteractor

class AttachmentLoadFunction2(
       private val loader:AttachmentLoaderInteractor,
        private val force:Boolean,
        private val attachment:Attachment
):Function<Attachment,Completable>{

    override fun apply(loadedParent: Attachment): Completable {
        // Any loadingState other than 6 takes the load path; state 6 goes straight to saveLoaded.
        val file = if (loadedParent.loadingState != 6) {
            val dataHolder = loader.attachmentLoader.getLoadingHolder(loadedParent)
            // The DAO lookup starts only after the holder load completes. parentAttachmentId must
            // be non-null, or the !! throws when apply is called.
            loader.loadFromHolder(dataHolder, force).andThen(
                    loader.attachmentsDao.getByAttachmentId(attachment.parentAttachmentId!!)
                            .flatMapObservable {
                                    SyncStepFunction(
                                            loader,
                                            attachment,
                                            0
                                    ).apply(it) as Observable<Attachment>
                            }
            )
        } else {
            loader.saveLoaded(attachment, loadedParent)
        }
        // The same force flag is passed on to the next loading step.
        return file.flatMapCompletable { AttachmentLoadFunction(loader, force).apply(it) as Completable }
    }
}
