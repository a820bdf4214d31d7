package com.belsavik.justride.sdk

import com.belsavik.justride.sdk.error.Error
import unnamed.Action1

/**
 * Returns value of type [S] from [UseCaseResult] instance. If [UseCaseResult] holds an error
 * it invokes [action] passing [Error] instance as an object.
 */
fun <S> UseCaseResult<S>.unwrapSuccessValueOrElse(action: Action1<Error>): S? {
  // A null error counts as success, even when the response itself is null.
  if (this.error == null) {
    return this.response
  }
  action.invoke(this.error!!)
  return null
}
