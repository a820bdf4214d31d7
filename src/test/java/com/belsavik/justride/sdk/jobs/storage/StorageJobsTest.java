/*
 * Tests the storage jobs, and the account and wallet jobs built on them, against an in-memory
 * PlatformFileStorage. The save, get and delete data jobs write to one map keyed by directory and
 * file joined with a slash. The login status use case reads a saved user account from that same
 * store, and the user id job picks between a kept wallet id and the account id. Robolectric runs
 * the tests with a plain Android Application, and a read error can be injected into the fake
 * storage.
 */
package com.belsavik.justride.sdk.jobs.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belsavik.justride.sdk.converters.JsonConverter;
import com.belsavik.justride.sdk.converters.JsonConverterUtils;
import com.belsavik.justride.sdk.converters.account.UserAccountConverter;
import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.storage.StorageError;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.delete.DeleteUserAccountJob;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.account.save.SaveUserAccountJob;
import com.belsavik.justride.sdk.jobs.storage.delete.DeleteDataJob;
import com.belsavik.justride.sdk.jobs.storage.get.GetDataJob;
import com.belsavik.justride.sdk.jobs.storage.save.SaveDataJob;
import com.belsavik.justride.sdk.models.account.LoginStatus;
import com.belsavik.justride.sdk.models.account.UserAccount;
import com.belsavik.justride.sdk.platform.storage.PlatformFileStorage;
import com.belsavik.justride.sdk.platform.storage.Result;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StorageJobsTest {

    /** Keeps files in memory; reading fails with the given error when one is set. */
    private static final class MemoryFileStorage implements PlatformFileStorage {
        /**
         * Keys are the directory, a slash and the file name, so one flat map holds every
         * directory.
         */
        final Map<String, byte[]> files = new HashMap<>();
        /**
         * When this is set, every getFileContents call fails with it; the other operations ignore
         * it.
         */
        Error readError;

        @Override
        public Result<Boolean> containsFile(String directory, String file) {
            return new Result<>(files.containsKey(directory + "/" + file), null);
        }

        @Override
        public Result<Void> deleteFile(String directory, String file) {
            files.remove(directory + "/" + file);
            return new Result<>(null, null);
        }

        @Override
        public Result<Void> deleteFiles(String directory) {
            // Removes every key that starts with the directory followed by a slash; the slash
            // keeps directory ab from also matching abc/x.
            files.keySet().removeIf(key -> key.startsWith(directory + "/"));
            return new Result<>(null, null);
        }

        @Override
        public Result<byte[]> getFileContents(String directory, String file) {
            // A key that was never saved gives a successful null, the same as a file that is not
            // there.
            return readError != null ? new Result<>(null, readError) : new Result<>(files.get(directory + "/" + file), null);
        }

        @Override
        public Result<Date> getLastModifiedDate(String directory, String file) {
            return new Result<>(null, null);
        }

        @Override
        public Result<List<String>> listFiles(String directory) {
            return new Result<>(new ArrayList<>(files.keySet()), null);
        }

        @Override
        public Result<Void> saveFileContents(String directory, String file, byte[] data) {
            // Stores the array itself, not a copy, under the joined key, replacing any earlier
            // contents.
            files.put(directory + "/" + file, data);
            return new Result<>(null, null);
        }
    }

    @Test
    public void savedTextIsReadBackAsUtf8() {
        final MemoryFileStorage storage = new MemoryFileStorage();

        // The é is not ASCII, so this checks that the text survives the round trip through bytes
        // in storage.
        assertFalse(new SaveDataJob.Factory(storage).create("brand", "wallet", "café").execute().hasFailed());
        final JobResult<String> read = new GetDataJob.Factory(storage).create("brand", "wallet").execute();

        // Reading back gives the same string, é included, which shows the save and get jobs agree
        // on UTF-8.
        assertEquals("café", read.getSuccess());
        // A key that was never saved reads back as a null success value.
        assertNull(new GetDataJob.Factory(storage).create("brand", "missing").execute().getSuccess());
    }

    @Test
    public void readFailureIsWrappedAsStorageErrorKeepingTheCause() {
        final MemoryFileStorage storage = new MemoryFileStorage();
        // Injecting a platform error makes every read fail.
        storage.readError = new Error("platform.storage", 101, "disk gone");

        final JobResult<String> read = new GetDataJob.Factory(storage).create("brand", "wallet").execute();

        assertTrue(read.hasFailed());
        // The get job replaces the platform error with its own get-data-failed storage code.
        assertEquals(Integer.valueOf(StorageError.CODE_GET_DATA_FAILED), read.getFailure().getCode());
        // The injected error object itself, checked by identity, stays reachable as the underlying
        // cause.
        assertSame(storage.readError, read.getFailure().getUnderlyingError());
    }

    @Test
    public void savedAccountSignsTheRiderInUntilItIsDeleted() {
        final MemoryFileStorage storage = new MemoryFileStorage();
        final JsonConverterUtils utils = new JsonConverterUtils();
        // Registering the user account converter lets the JSON converter read and write
        // UserAccount objects.
        utils.registerConverter(new UserAccountConverter(utils));
        final JsonConverter jsonConverter = new JsonConverter(utils);
        // Login status is read through a get job on the same in-memory storage, so it sees
        // whatever the save job writes.
        final GetLoginStatusUseCase getLoginStatus = new GetLoginStatusUseCase(new GetDataJob.Factory(storage), jsonConverter);

        // With empty storage there is no saved account, so the rider starts out signed out.
        assertFalse(getLoginStatus.execute().getSuccess().isLoggedIn());

        // Saving an account writes it as JSON into the shared store, and the next status read
        // signs the rider in.
        new SaveUserAccountJob.Factory(new SaveDataJob.Factory(storage), jsonConverter)
                .create(new UserAccount("rider", "acc-1", "rider@example.org")).execute();
        final LoginStatus signedIn = getLoginStatus.execute().getSuccess();
        assertTrue(signedIn.isLoggedIn());
        // The account read back carries the same account id it was saved with.
        assertEquals("acc-1", signedIn.getUserAccount().getAccountId());

        // Deleting the account's stored data signs the rider out again on the next status read.
        new DeleteUserAccountJob(new DeleteDataJob.Factory(storage)).execute();
        assertFalse(getLoginStatus.execute().getSuccess().isLoggedIn());
    }

    @Test
    public void signedOutRiderIsKnownByOneKeptWalletIdAndSignedInRiderByAccountId() {
        final MemoryFileStorage storage = new MemoryFileStorage();
        final JsonConverterUtils utils = new JsonConverterUtils();
        utils.registerConverter(new UserAccountConverter(utils));
        final JsonConverter jsonConverter = new JsonConverter(utils);
        // A one-element array lets the anonymous generator increment a counter held by a local
        // variable that cannot be reassigned.
        final int[] made = new int[1];
        final com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator uuids =
                new com.belsavik.justride.sdk.platform.crypto.PlatformUUIDGenerator() {
                    public String generateUUID() { return randomUUID(); }
                    // Each call gives the next numbered id, wallet-1 and then wallet-2, so seeing
                    // wallet-1 again proves that an id was generated once and then kept.
                    public String randomUUID() { return "wallet-" + (++made[0]); }
                    public Result<String> createType5UUID(String namespace, String name) { return null; }
                };
        // The user id job shares the in-memory storage with both the login and wallet use cases,
        // so it sees the saved wallet id and, later, the saved account.
        final com.belsavik.justride.sdk.jobs.account.get.GetUserIdJob getUserId =
                new com.belsavik.justride.sdk.jobs.account.get.GetUserIdJob(
                        new GetLoginStatusUseCase(new GetDataJob.Factory(storage), jsonConverter),
                        new com.belsavik.justride.sdk.jobs.wallet.get.GetWalletIdUseCase(
                                new GetDataJob.Factory(storage), new SaveDataJob.Factory(storage), uuids));

        assertEquals("wallet-1", getUserId.getUserId().getSuccess());
        // The second call gives wallet-1 again, not wallet-2, so the first generated id was saved
        // and read back instead of being generated anew.
        assertEquals("wallet-1", getUserId.getUserId().getSuccess());

        new SaveUserAccountJob.Factory(new SaveDataJob.Factory(storage), jsonConverter)
                .create(new UserAccount("rider", "acc-1", "rider@example.org")).execute();
        // Once an account is saved, the user id becomes its account id acc-1 instead of the wallet
        // id.
        assertEquals("acc-1", getUserId.getUserId().getSuccess());
    }
}
