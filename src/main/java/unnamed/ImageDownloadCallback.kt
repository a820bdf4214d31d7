package unnamed

import android.graphics.Bitmap
import com.calvalio.droid.shared.util.ImageDownloader

/** Pairs a downloaded image with the url it was downloaded from; [tag] names the stream it serves. */
class ImageDownloadCallback(@JvmField val downloader: ImageDownloader, @JvmField val url: String, @JvmField val tag: Byte) :
    io.reactivex.functions.Function<Bitmap, BitmapCacheEntry> {
    override fun apply(bitmap: Bitmap): BitmapCacheEntry = BitmapCacheEntry(url, bitmap, null)
}
