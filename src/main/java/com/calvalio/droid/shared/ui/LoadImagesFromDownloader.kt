/*
 * Starts the receiver's download with the given context and callback and forwards nothing else.
 */
package com.calvalio.droid.shared.ui

import android.content.Context

import com.calvalio.droid.shared.util.ImageDownloader
import com.calvalio.droid.shared.util.ImageLoadCallback

private suspend fun ImageDownloader.loadImagesFromDownloader(context: Context, callback: ImageLoadCallback){
    download(context,callback)
}
