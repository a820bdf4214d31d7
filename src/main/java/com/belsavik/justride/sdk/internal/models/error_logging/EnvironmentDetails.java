package com.belsavik.justride.sdk.internal.models.error_logging;

import java.util.Objects;

/*
 * Contains data about the environment in which the SDK is currently working
 */
public class EnvironmentDetails {

    /**
     * All fields are final and there are no setters, so an instance never changes after
     * construction. Any field may be null, since equals and hashCode both tolerate nulls.
     */
    private final String appId;
    private final String appVersion;
    private final String brandId;
    private final String clientId;
    private final String deviceModel;
    private final String deviceId;
    private final String platformName;
    private final String reportingChannel;
    private final String sdkVersion;
    private final String timeZone;
    private final String trafficSource;

    /*
     * @param appId the application Id property
     * @param appVersion the version of the app currently using this SDK
     * @param brandId the Brand ID of the JustRide client
     * @param clientId the client ID provided by JustRide for the client
     * @param deviceModel the device model
     * @param deviceId the device ID
     * @param platformName the platform name
     * @param reportingChannel the Reporting Channel from the client
     * @param sdkVersion the current version of the SDK
     * @param timeZone the time-zone where the client device currently resides
     * @param trafficSource the traffic source from the client
     */
    public EnvironmentDetails(
            String appId,
            String appVersion,
            String brandId,
            String clientId,
            String deviceModel,
            String deviceId,
            String platformName,
            String reportingChannel,
            String sdkVersion,
            String timeZone,
            String trafficSource
    ) {
        // Values are stored as given, with no null or format checks.
        this.appId = appId;
        this.appVersion = appVersion;
        this.brandId = brandId;
        this.clientId = clientId;
        this.deviceModel = deviceModel;
        this.deviceId = deviceId;
        this.platformName = platformName;
        this.reportingChannel = reportingChannel;
        this.sdkVersion = sdkVersion;
        this.timeZone = timeZone;
        this.trafficSource = trafficSource;
    }

    /* Equals and Hashcode */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // This uses getClass rather than instanceof, so an instance of a subclass is never equal
        // to an EnvironmentDetails.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        EnvironmentDetails that = (EnvironmentDetails) o;
        // Every field takes part in the comparison. A field added to the class must be added here,
        // in hashCode and in EnvironmentDetailsConverter, or two instances that differ can compare
        // equal.
        return Objects.equals(appId, that.appId) &&
                Objects.equals(appVersion, that.appVersion) &&
                Objects.equals(brandId, that.brandId) &&
                Objects.equals(clientId, that.clientId) &&
                Objects.equals(deviceModel, that.deviceModel) &&
                Objects.equals(deviceId, that.deviceId) &&
                Objects.equals(platformName, that.platformName) &&
                Objects.equals(reportingChannel, that.reportingChannel) &&
                Objects.equals(sdkVersion, that.sdkVersion) &&
                Objects.equals(timeZone, that.timeZone) &&
                Objects.equals(trafficSource, that.trafficSource);
    }

    @Override
    public int hashCode() {
        // This hashes the same eleven fields that equals compares, so equal instances always have
        // equal hash codes.
        return Objects.hash(appId, appVersion, brandId, clientId, deviceModel, deviceId,
                platformName, reportingChannel, sdkVersion, timeZone, trafficSource);
    }

    /* Getters */
    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getClientId() {
        return clientId;
    }

    /**
     * The getters list deviceId before deviceModel, while the constructor takes deviceModel first.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getReportingChannel() {
        return reportingChannel;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getTrafficSource() {
        return trafficSource;
    }
}
