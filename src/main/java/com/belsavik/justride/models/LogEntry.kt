/*
 * Holds one serializable log record whose timestamp is kept as an ISO-8601 string, while the
 * secondary constructors accept epoch milliseconds and convert them into that form.
 */
package com.belsavik.justride.models

import kotlinx.serialization.Serializable
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@Serializable
data class LogEntry(
  val timestamp: String,
  val message: String,
  val level: LogLevel,
  val context: Map<String, String> = emptyMap(),
) {
  /**
   * Example: 0 milliseconds becomes "1970-01-01T00:00:00Z".
   */
  @OptIn(ExperimentalTime::class)
  constructor(
    timestampMillis: Long,
    message: String,
    level: LogLevel,
    context: Map<String, String> = emptyMap(),
  ) : this(
    timestamp = Instant.fromEpochMilliseconds(timestampMillis).toString(),
    message = message,
    level = level,
    context = context,
  )

  /**
   * Gives the same result as the constructor above with the context omitted, so the context map is
   * empty.
   */
  @OptIn(ExperimentalTime::class)
  constructor(
    timestampMillis: Long,
    message: String,
    level: LogLevel,
  ) : this(
    timestamp = Instant.fromEpochMilliseconds(timestampMillis).toString(),
    message = message,
    level = level,
    context = emptyMap(),
  )
}
