/*
 * Logs in with an OAuth2 authorization code. The code is exchanged for tokens, and the id token
 * from that exchange is passed to ExternalAccountLoginUseCase, always without the device change
 * switch. Any failure, or a missing id token, becomes a LoginError result. When the login reply
 * reports that the account is assigned to another device, the device switch details are rebuilt to
 * include the id token, so the caller gets the token together with those details.
 */
package com.belsavik.justride.sdk.jobs.account.login;

import com.belsavik.justride.sdk.error.account.LoginError;
import com.belsavik.justride.sdk.internal.models.account.OAuth2TokenResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.account.DeviceSwitchInformation;
import com.belsavik.justride.sdk.models.account.LoginResponse;

public class AuthCodeLoginUseCase {
    private final ExchangeAuthCodeForTokenJob exchangeAuthCodeForTokenJob;
    private final ExternalAccountLoginUseCase externalAccountLoginUseCase;

    public AuthCodeLoginUseCase(
            ExchangeAuthCodeForTokenJob exchangeAuthCodeForTokenJob,
            ExternalAccountLoginUseCase externalAccountLoginUseCase) {
        this.exchangeAuthCodeForTokenJob = exchangeAuthCodeForTokenJob;
        this.externalAccountLoginUseCase = externalAccountLoginUseCase;
    }

    /**
     * The four arguments go straight to the token exchange; this method does not inspect or check
     * them itself.
     */
    public JobResult<LoginResponse> execute(String authCode, String codeVerifier, String redirectUri, String issuerId) {

        final JobResult<OAuth2TokenResponse> oauth2TokenResponse = exchangeAuthCodeForTokenJob
                .exchangeAuthCodeForToken(authCode, codeVerifier, redirectUri, issuerId);

        if (oauth2TokenResponse.hasFailed()) {
            return LoginError.notifyLoginError(oauth2TokenResponse.getFailure());
        }
        final String idToken = oauth2TokenResponse.getSuccess().getIdToken();

        // A null or empty id token is reported as an authentication failure before any broker
        // login is tried.
        if (idToken == null || idToken.isEmpty()) {
            return LoginError.notifyLoginError(LoginError.authenticationFailedError());
        }

        // Logs in to the broker with the idToken, without the device change switch.
        JobResult externalLoginResponse = externalAccountLoginUseCase.execute(idToken, false);

        if (externalLoginResponse.hasFailed()) {
            return LoginError.notifyLoginError(externalLoginResponse.getFailure());
        }

        // Present when the account is assigned to another device.
        DeviceSwitchInformation deviceSwitchInformation =
                ((LoginResponse) externalLoginResponse.getSuccess()).getDeviceSwitchInformation();

        // If there are no device switch details, the external login result is returned unchanged,
        // whether it is a success or a failure with another reason.
        if (deviceSwitchInformation != null) {
            // Adds the idToken to the device switch information
            deviceSwitchInformation = new DeviceSwitchInformation(
                    deviceSwitchInformation.getAssignedDeviceName(),
                    deviceSwitchInformation.getRemainingChanges(),
                    deviceSwitchInformation.getNextChangeAvailableInDays(),
                    idToken);

            // The login result and user account are copied from the original response, so only the
            // device switch details change.
            LoginResponse loginResponseWithIdToken = new LoginResponse(
                    deviceSwitchInformation,
                    ((LoginResponse) externalLoginResponse.getSuccess()).getLoginResult(),
                    ((LoginResponse) externalLoginResponse.getSuccess()).getUserAccount()
            );

            externalLoginResponse = new JobResult<>(loginResponseWithIdToken, null);
        }

        return externalLoginResponse;
    }
}
