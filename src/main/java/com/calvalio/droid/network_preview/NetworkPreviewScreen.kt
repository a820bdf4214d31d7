package com.calvalio.droid.network_preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import sydeto.java.src.NetworkPreview

/**
 * The network preview card TransitActivity keeps in its network_preview_container: the card of a
 * network that is previewed before it is added, shown while a NetworkPreview model is set.
 */
class NetworkPreviewScreen : Fragment() {
    @JvmField
    val preview: MutableState<NetworkPreview?> = mutableStateOf(null)

    @JvmField
    val model = NetworkPreviewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext())
        view.setContent { composer, _ -> preview.value?.let { Content(it, composer, 1) } }
        return view
    }

    fun Content(networkPreview: NetworkPreview, composer: Composer, changed: Int) {
        Column {
            Text(networkPreview.title.text)
            Text(networkPreview.subtitle.text)
        }
    }
}
