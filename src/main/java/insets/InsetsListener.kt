package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import databinding.EtaWidgetConfigBinding

/**
 * Keeps the widget configuration screen clear of the system bars, which it draws behind: its frame is
 * padded by the bars' insets. `kind` is the case of this merged listener; 3 is the only one in the tree.
 */
class InsetsListener(private val binding: EtaWidgetConfigBinding, private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        binding.frame.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }
}
