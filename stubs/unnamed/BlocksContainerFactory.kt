// Stand-in for the Intercom SDK's factory of blocks containers, under the name the app's code uses: it
// inflates the container layout that Blocks adds the rendered blocks to.
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import io.intercom.android.sdk.blocks.StyleType

class BlocksContainerFactory(private val context: Context) {
    fun create(layoutRes: Int, styleType: StyleType): ViewGroup =
        LayoutInflater.from(context).inflate(layoutRes, null) as ViewGroup
}
