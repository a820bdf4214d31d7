package com.belsavik.justride.sdk

import com.belsavik.justride.sdk.error.Error

/**
 * Represents the result of a request, which may be either a [Success] containing value of generic
 * type [T] or a [Failure] containing error [Error] describing the cause of error.
 */
sealed class Result<out T> {
  /**
   * Holds the value of a successful request.
   */
  data class Success<R>(val value: R) : Result<R>()

  /**
   * Holds information about a request that failed, such as an [Error] describing the cause.
   */
  data class Failure(val reason: Error) : Result<Nothing>()

  /**
   * Returns if [Result] has failed as Boolean value. Failed equals [Failure] instance.
   */
  fun hasFailed(): Boolean = this is Failure

  /**
   * Returns [Error] which caused failing of the result. It is null if [Result] is [Success] instance.
   */
  val error: Error?
    get() = (this as? Failure)?.reason

  /**
   * Returns value of type [T] from [Success] instance. If [Result] is [Failure] instance it returns
   * null.
   */
  val response: T?
    get() = (this as? Success<T>)?.value

  /**
   * Returns value of type [T] from [Success] instance. If [Result] is [Failure] instance it invokes
   * [action] with the [Error] instance.
   */
  fun unwrapValueOrExitWith(action: (Error) -> Nothing): T? {
    // The when needs no else branch because it covers both sealed subclasses. On Failure, the
    // action is invoked and does not return. On Success, it returns the stored value,
    // which may itself be null when R is nullable.
    return when (this) {
      is Failure -> action.invoke(reason)
      is Success -> value
    }
  }
}
