/*
 * One-argument function object over CallerTrace whose invoke always throws NullPointerException.
 */
package com.calvalio.droid.shared.util

import kotlin.jvm.internal.Lambda

private object CallerTraceFormatter1 : Lambda<CharSequence>(1), (CallerTrace) -> CharSequence {
    override fun invoke(trace: CallerTrace): CharSequence {
        throw NullPointerException()
    }
}
