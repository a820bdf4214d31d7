/*
 * Builds relative, slash-joined paths for the log directory, its cache and the log file, and uses
 * each field's default when that field is empty.
 */
package com.belsavik.justride.models

data class LogPathConfig(
  val pathToLogsDirectory: String = "logs",
  val pathToLogsCacheDirectory: String = "cache",
  val environment: String = "integration",
  val logType: String = "error",
  val logFileName: String = "sdk.log",
) {
  /**
   * With the defaults this gives "cache/integration".
   */
  fun buildLogsCachePath(): String {
    return listOf(
      pathToLogsCacheDirectory.takeIf { it.isNotEmpty() } ?: "cache",
      environment.takeIf { it.isNotEmpty() } ?: "integration",
    ).joinToString("/")
  }

  /**
   * Only empty strings fall back to the default, so whitespace-only values are kept.
   */
  fun buildLogsDirectoryPath(): String {
    return listOf(
      pathToLogsDirectory.takeIf { it.isNotEmpty() } ?: "logs",
      environment.takeIf { it.isNotEmpty() } ?: "integration",
      logType.takeIf { it.isNotEmpty() } ?: "error",
    ).joinToString("/")
  }

  /**
   * Appends the file name to the directory path, giving "logs/integration/error/sdk.log" by
   * default.
   */
  fun buildLogsFilePath(): String {
    return listOf(
      buildLogsDirectoryPath(),
      logFileName.takeIf { it.isNotEmpty() } ?: "sdk.log",
    ).joinToString("/")
  }
}
