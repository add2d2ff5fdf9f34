/*
 * Builds a location attachment from an existing one: it asks the map interactor for a preview URL
 * for the location's coordinates, then returns a copy with type 6 and the location's name,
 * address, coordinates and that URL, keeping every other field of the original.
 */
package unnamed

import java.util.concurrent.Callable
import ru.fenmevio.express.data.database.models.Attachment
import ru.fenmevio.express.data.model.message.attachment.LocationData
import ru.fenmevio.express.domain.interactors.attachments.AttachmentSaveInteractor

class LocationAttachmentCallable(
    private val location: LocationData,
    private val interactor: AttachmentSaveInteractor,
    private val attachment: Attachment,
) : Callable<Attachment> {
    override fun call(): Attachment {
        val name = location.name
        val address = location.address
        val mapPreviewUrl = interactor.mapInteractor.getMapPreviewUrl(
            latitude = location.latitude,
            longitude = location.longitude
        )
        return attachment.copy(
            type = 6,
            name = name,
            address = address,
            latitude = location.latitude,
            longitude = location.longitude,
            mapPreviewUrl = mapPreviewUrl
        )
    }
}
