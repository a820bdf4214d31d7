/*
 * Checks that AuthCodeLoginUseCase exchanges an auth code for a token and then logs in with it.
 * Both collaborators are anonymous subclasses that return fixed answers. The external login
 * records each token it receives, which shows whether the login step ran. An empty id token must
 * fail before that step.
 */
package com.belsavik.justride.sdk.jobs.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belsavik.justride.sdk.error.account.LoginError;
import com.belsavik.justride.sdk.internal.models.account.OAuth2TokenResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.models.account.DeviceSwitchInformation;
import com.belsavik.justride.sdk.models.account.LoginResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AuthCodeLoginUseCaseTest {

    /**
     * JUnit 4 creates a new test instance for each test method, so this list starts empty every
     * time.
     */
    private final List<String> loggedInWith = new ArrayList<>();

    /**
     * The exchange always returns idToken, whatever the code, verifier, redirect URI and issuer.
     * The external login always succeeds with device-switch details for "Pixel".
     */
    private AuthCodeLoginUseCase useCase(String idToken) {
        ExchangeAuthCodeForTokenJob exchange = new ExchangeAuthCodeForTokenJob(null, null) {
            @Override
            public JobResult<OAuth2TokenResponse> exchangeAuthCodeForToken(String authCode, String codeVerifier,
                    String redirectUri, String issuerId) {
                return new JobResult<>(new OAuth2TokenResponse(idToken), null);
            }
        };
        ExternalAccountLoginUseCase external = new ExternalAccountLoginUseCase(null, null, null, null) {
            @Override
            public JobResult<LoginResponse> execute(String accessToken, boolean riderAcceptsDeviceSwitch) {
                loggedInWith.add(accessToken);
                // The DeviceSwitchInformation built here has null as its last argument, the slot
                // that later reads back as the id token.
                return new JobResult<>(new LoginResponse(new DeviceSwitchInformation("Pixel", 2, 30, null), null, null), null);
            }
        };
        return new AuthCodeLoginUseCase(exchange, external);
    }

    @Test
    public void theCodesIdTokenLogsInAndComesBackWithTheDeviceSwitchDetailsAnEmptyOneFails() {
        JobResult<LoginResponse> result = useCase("id-token").execute("code", "verifier", "app://cb", "issuer");

        assertFalse(result.hasFailed());
        assertEquals("id-token", loggedInWith.get(0));
        DeviceSwitchInformation deviceSwitch = result.getSuccess().getDeviceSwitchInformation();
        // The id token comes back in the device-switch details even though the login response was
        // built with null in that slot, so the use case fills it in.
        assertEquals("id-token", deviceSwitch.getIdToken());
        assertEquals("Pixel", deviceSwitch.getAssignedDeviceName());
        assertEquals(Integer.valueOf(2), deviceSwitch.getRemainingChanges());

        // With an empty id token the exchange still succeeds, but the use case must fail with
        // CODE_AUTHENTICATION_FAILED.
        JobResult<LoginResponse> empty = useCase("").execute("code", "verifier", "app://cb", "issuer");
        assertEquals(Integer.valueOf(LoginError.CODE_AUTHENTICATION_FAILED), empty.getFailure().getCode());
        // The external login was called only for the first run, so the empty token is rejected
        // before logging in.
        assertEquals(1, loggedInWith.size());
    }
}
