package com.calvalio.droid.share_bottom_sheet

import android.content.Intent
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The share sheet's share: the bitmap of its preview, written as a PNG to the app's cache
 * (shared/, which the app's file provider serves), goes to the system's share chooser.
 */
class `ShareBottomSheet$shareBitmap$1`(
    private val sheet: ShareBottomSheet,
    private val bitmap: Bitmap,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = sheet.requireContext()
        val file = File(File(context.cacheDir, "shared").apply { mkdirs() }, "share.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        sheet.startActivity(Intent.createChooser(send, null))
    }
}
