/*
 * Saves a signed-in account through the SaveUserAccountJob and then reads it back through
 * AccountUseCases.getLoginStatus. Both go through the same AndroidServiceLocator, so this checks
 * that the two see the same stored account.
 */
package com.belsavik.justride.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belsavik.justride.sdk.internal.models.config.SdkConfiguration;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.save.SaveUserAccountJob;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.account.UserAccount;
import com.belsavik.justride.sdk.ui.configuration.UiConfiguration;
import com.belsavik.justride.server.DeviceKeyStore;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountUseCasesTest {

    @Test
    public void theAccountASignInKeepsOnTheDeviceReadsBackAsSignedIn() {
        // DeviceKeyStore.install() runs before the locator is built, so whatever the locator
        // creates comes after it.
        DeviceKeyStore.install();
        // The configuration's host is "localhost" and no server is started, so saving and reading
        // back never reach the network.
        AndroidServiceLocator locator = new AndroidServiceLocator(new SdkConfiguration("brand", "Brand", "test", "localhost",
                "GB", "Europe/London", "partner", Collections.emptyList(), Collections.emptyList()),
                RuntimeEnvironment.getApplication(), new UiConfiguration(), false, false);

        // The job comes from a factory that the locator hands out. create binds the UserAccount,
        // and execute then runs the save on the calling thread.
        JobResult<Void> saved = locator.get(SaveUserAccountJob.Factory.class)
                .create(new UserAccount("A Rider", "account-1", "rider@example.org")).execute();
        // A new AccountUseCases shares only the locator with the save, so a logged-in answer can
        // only come from what the save stored.
        UseCaseResult<LoginStatus> status = new AccountUseCases(locator).getLoginStatus();

        // String.valueOf turns a null failure into "null", so the assertion message is still
        // readable when the save succeeded.
        assertTrue(String.valueOf(saved.getFailure()), !saved.hasFailed());
        assertTrue(String.valueOf(status.getError()), status.getResponse().isLoggedIn());
        assertEquals("account-1", status.getResponse().getUserAccount().getAccountId());
    }
}
