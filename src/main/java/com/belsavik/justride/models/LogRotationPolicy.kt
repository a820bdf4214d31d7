/*
 * Size and index limits for rotating log files, checked when the object is constructed.
 */
package com.belsavik.justride.models

data class LogRotationPolicy(
  val maxLogFileSizeBytes: Int = 8000,
  val maxLogFileIndex: Int = 9,
) {
  /**
   * Invalid values throw IllegalArgumentException.
   */
  init {
    require(maxLogFileSizeBytes > 0) { "maxLogFileSizeBytes must be positive" }
    require(maxLogFileIndex >= 0) { "maxLogFileIndex must be zero or greater" }
  }
}
