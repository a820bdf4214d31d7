/*
 * Click handler that only forwards to localOnDismissRequest and ignores its result, which may be
 * null.
 */
package com.calvalio.droid.transit_dialog

import kotlin.jvm.internal.Lambda

internal class TransitAlertDialogDismissClick(private val localOnDismissRequest: Function0<Unit?>) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        localOnDismissRequest()
    }
}
