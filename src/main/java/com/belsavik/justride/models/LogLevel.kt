/*
 * Names the four levels a log entry can carry.
 */
package com.belsavik.justride.models

enum class LogLevel {
  INFO,
  WARN,
  DEBUG,
  ERROR,
}
