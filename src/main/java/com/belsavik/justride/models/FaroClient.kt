/*
 * Builds the telemetry collector URL from an environment hostname, brand and telemetry source.
 */
package com.belsavik.justride.models

data class FaroClient(
  val environment: Environment,
  val brand: String,
  val telemetrySource: String,
) {

  val faroCollectorUrl: String
    get() = "https://${environment.hostname}/api/v4/$brand/telemetry/$telemetrySource"
}
