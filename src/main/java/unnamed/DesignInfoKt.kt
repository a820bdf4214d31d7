/*
 * Adds a DesignInfoProvider property to EventHandler that is read and written through the
 * designInfoKey tag.
 */
@file:JvmName("DesignInfoKt")

package unnamed

import androidx.constraintlayout.compose.DesignInfoProvider

val designInfoKey = InfoTag<DesignInfoProvider>("DesignInfoProvider")

var EventHandler.designInfoProvider: DesignInfoProvider by designInfoKey
