package unnamed

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.fenmevio.express.core_presentation.utils.image.LoadListener

/**
 * Reports the outcome of an ImageLoader load to its LoadListener. Both callbacks return false, so
 * Glide still puts the image or the error drawable into the target itself.
 */
class LoadRequestListener<R>(private val listener: LoadListener) : RequestListener<R> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<R>?, isFirstResource: Boolean): Boolean {
        listener.onFail()
        return false
    }

    override fun onResourceReady(resource: R, model: Any?, target: Target<R>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        listener.onSuccess()
        return false
    }
}
