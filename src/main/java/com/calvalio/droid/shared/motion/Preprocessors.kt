/*
 * Common contract for steps that map a feature vector to another.
 */
package com.calvalio.droid.shared.motion

interface Preprocessors {
    fun transform(input: FloatArray): FloatArray
}
