/*
 * Runs a single DeviceAuthenticationJob that produces no result value (Void). The platform
 * executor, listener factory and job pass unchanged to SingleJobExecutor, which holds all of the
 * execution behavior.
 */
package com.belsavik.justride.sdk.jobs.authentication.authenticate;

import com.belsavik.justride.sdk.jobs.OnSingleJobExecutedListener;
import com.belsavik.justride.sdk.jobs.SingleJobExecutor;
import com.belsavik.justride.sdk.platform.jobs.PlatformJobExecutor;

public class DeviceAuthenticationJobExecutor extends SingleJobExecutor<Void> {
    public DeviceAuthenticationJobExecutor
            (PlatformJobExecutor platformJobExecutor,
             OnSingleJobExecutedListener.Factory onSingleJobExecutedListener,
             DeviceAuthenticationJob job) {

        super(platformJobExecutor, onSingleJobExecutedListener, job);
    }
}
