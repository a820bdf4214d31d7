package com.calvalio.droid.shared.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The activity's state that its screens share: the height of the bottom sheet over the content
 * (the minimized GO header or a floating panel), which screens keep their content above.
 */
class TransitActivityViewModel : ViewModel() {
    val bottomSheetHeight = BottomSheetHeight()

    /**
     * The bottom sheet's height in pixels, 0 while none is shown. ticketHeight is the height of
     * the ticket bar a sheet keeps room for, and bottomMargin the margin a header keeps below it
     * (both 0 until the activity sets them).
     */
    class BottomSheetHeight : MutableLiveData<Int>(0) {
        var ticketHeight: Int = 0
        var bottomMargin: Int = 0

        val currentHeight: Int
            get() = value ?: 0

        fun setHeight(height: Int) {
            value = height
        }
    }
}
