package com.belsavik.justride.sdk.extensions

import com.belsavik.justride.sdk.error.Error
import com.belsavik.justride.sdk.jobs.JobResult

/**
 * Returns success when failure is null; otherwise action runs and, returning Nothing, must throw.
 */
fun <S> JobResult<S>.unwrapSuccessValueOrElse(action: (error: Error) -> Nothing): S {
    // A local copy lets the null check smart-cast it for action.
    val jobFailure = failure

    return when {
        jobFailure != null -> action(jobFailure)
        else -> success
    }
}
