// Stand-in for coil's ImageRequest.Builder (RequestBuilder), ImageLoader (ImageLoaders.forContext)
// and rememberAsyncImagePainter (ImageLoaders.rememberImagePainter), under the names the re-homed
// code gives them. A request keeps its data; nothing is fetched, so a URL leaves the placeholder.
package unnamed

import android.content.Context

class ImageRequestData(val context: Context, val data: Any?)

class RequestBuilder(private val context: Context) {
    var data: Any? = null

    fun prepare() {}

    fun build(): ImageRequestData = ImageRequestData(context, data)
}

class ImageLoaderHandle(val context: Context)

/** The painter of a request: it keeps the request, and paints nothing. */
class RequestPainter(val request: ImageRequestData)

object ImageLoaders {
    @JvmStatic
    fun forContext(context: Context): ImageLoaderHandle = ImageLoaderHandle(context.applicationContext ?: context)

    @JvmStatic
    fun rememberImagePainter(
        request: ImageRequestData, loader: ImageLoaderHandle, transform: Any?, onState: Any?, composer: Composer, flags: Int,
    ): RequestPainter {
        val old = composer.rememberedValue()
        if (old is RequestPainter && old.request.data == request.data) return old
        return RequestPainter(request).also { composer.updateRememberedValue(it) }
    }
}
