/*
 * Gathers six platform values into an ordered map and returns them, with BuildInfo.VERSION and the
 * platform's client id, in a LocalEnvironmentInfo. The platform is queried again on each call, and
 * the result is always a success.
 */
package com.belsavik.justride.sdk.jobs.info.get;

import com.belsavik.justride.sdk.BuildInfo;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.UseCase;
import com.belsavik.justride.sdk.models.info.LocalEnvironmentInfo;
import com.belsavik.justride.sdk.platform.info.PlatformInfo;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Describes where the SDK runs: its version, the app, and the platform and device.
 */
public class GetLocalEnvironmentInfoUseCase implements UseCase<LocalEnvironmentInfo> {

    private final PlatformInfo platformInfo;

    public GetLocalEnvironmentInfoUseCase(final PlatformInfo platformInfo) {
        this.platformInfo = platformInfo;
    }

    @Override
    public JobResult<LocalEnvironmentInfo> execute() {
        // A LinkedHashMap keeps the keys in the order they are put, from brandId to deviceModel.
        final Map<String, String> properties = new LinkedHashMap<>();
        properties.put("brandId", platformInfo.getBrandId());
        properties.put("environment", platformInfo.getServerEnvironment());
        properties.put("platform", platformInfo.getPlatformNameAndVersion());
        properties.put("appVersion", platformInfo.getAppVersion());
        properties.put("appBuildNumber", platformInfo.getAppBuildNumber());
        properties.put("deviceModel", platformInfo.getDeviceModel());
        return JobResult.successResult(new LocalEnvironmentInfo(BuildInfo.VERSION, platformInfo.getClientId(), properties));
    }
}
