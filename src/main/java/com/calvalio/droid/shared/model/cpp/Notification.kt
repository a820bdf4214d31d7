/*
 * Serializable notification entry, built either for a service with an optional alarm, alert type
 * and departure time, or as a troubleshooting-section marker. The alert type comes in as an Int
 * index into AlertSubscriptionType and falls back to NEVER when out of range. Equality and hashing
 * cover service, alarm id, alert type and the troubleshooting flag, and ordering ranks entries by
 * whether they carry an alarm.
 */
package com.calvalio.droid.shared.model.cpp

import java.io.Serializable

class Notification : Serializable, Comparable<Notification> {
    var serviceAlertType: NearbyRoute.AlertSubscriptionType = NearbyRoute.AlertSubscriptionType.NEVER
        private set
    var service: NearbyService? = null
        private set
    var alarmId: Int = -1
        private set
    var nextDeparture: Long = 0
        private set
    var isTroubleshootingSection: Boolean = false
        private set

    @JvmOverloads
    constructor(
        service: NearbyService,
        alarmId: Int = -1,
        serviceAlertType: Int = -1,
        nextDeparture: Int = 0
    ) {
        this.serviceAlertType = NearbyRoute.AlertSubscriptionType.NEVER

        this.service = service
        this.alarmId = alarmId
        // Scaled by 1000 in Long arithmetic, so 2,000,000 becomes 2,000,000,000 without Int
        // overflow.
        this.nextDeparture = nextDeparture * 1000L
        // Indices outside the entries range, such as the default -1, leave the type at NEVER.
        if (serviceAlertType >= 0 && serviceAlertType < NearbyRoute.AlertSubscriptionType.entries.toTypedArray().size) {
            this.serviceAlertType = NearbyRoute.AlertSubscriptionType.entries.toTypedArray()[serviceAlertType]
        }
    }

    constructor(troubleshootingSection: Boolean) {
        this.serviceAlertType = NearbyRoute.AlertSubscriptionType.NEVER
        this.alarmId = -1
        this.service = null
        this.isTroubleshootingSection = troubleshootingSection
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Notification) return false
        if (alarmId != other.alarmId) return false
        if (isTroubleshootingSection != other.isTroubleshootingSection) return false
        if (service != other.service) return false
        if (serviceAlertType != other.serviceAlertType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = 31 + (service?.hashCode() ?: 0)
        result = 31 * result + alarmId
        result = 31 * result + serviceAlertType.hashCode()
        result = 31 * result + (if (isTroubleshootingSection) 1 else 0)
        return result
    }

    override fun compareTo(other: Notification): Int {
        // Rank 0 with an alarm id, else 2 with a non-NEVER alert type or the troubleshooting flag,
        // else 1; e.g. an alarmed entry against a plain one gives 0 - 1 = -1, so alarmed entries
        // sort first.
        return (if (alarmId != -1) 0 else (if (alarmId != -1 || serviceAlertType != NearbyRoute.AlertSubscriptionType.NEVER || isTroubleshootingSection) 2 else 1)) -
            (if (other.alarmId != -1) 0 else (if (other.alarmId != -1 || other.serviceAlertType != NearbyRoute.AlertSubscriptionType.NEVER || other.isTroubleshootingSection) 2 else 1))
    }

    companion object {
        private const val serialVersionUID = 764376258815068962L
    }
}
