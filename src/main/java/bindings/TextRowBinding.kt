package bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding

/** One row of text: a text view made for a parent, which the caller adds itself. */
class TextRowBinding(private val rootView: AppCompatTextView) : ViewBinding {
    override fun getRoot(): AppCompatTextView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): TextRowBinding =
            TextRowBinding(AppCompatTextView(parent?.context ?: inflater.context))
    }
}
