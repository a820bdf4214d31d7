package com.belsavik.justride.sdk.platform.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belsavik.justride.sdk.crypto.AndroidObfuscationModule;
import com.belsavik.justride.sdk.crypto.StringObfuscator;
import com.belsavik.justride.sdk.helpers.Hex;
import com.belsavik.justride.sdk.jobs.config.PrependBrandFunction;
import com.belsavik.justride.sdk.platform.info.AndroidDeviceIdSupplier;
import com.belsavik.justride.sdk.service_locator.ServiceLocator;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MigrateToNoBackupFolderJobTest {

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    /**
     * The storage version seen by the job, starting at 0 for each test instance; only
     * versionIO.setVersionNumber changes it.
     */
    private int version;

    private final StorageVersionIO versionIO = new StorageVersionIO() {
        @Override
        public boolean isVersionNumberEqualOrAbove(final int versionNumber) {
            // With version 4, a check for 4 is true and a check for 5 is false; this is what stops
            // the second migrate() below.
            return version >= versionNumber;
        }

        @Override
        public void setVersionNumber(final int versionNumber) {
            version = versionNumber;
        }
    };

    @Test
    public void theBackedUpFoldersMoveOnceToTheFolderThatIsNotBackedUp() throws Exception {
        // The digester factory as the SDK registers it (its class is the crypto package's own).
        final ServiceLocator locator = new ServiceLocator();
        new AndroidObfuscationModule().populateDependencies(locator);
        // The factory is fetched from the locator by its class object, which is loaded by name.
        final Object digesters = locator.get(Class.forName("com.belsavik.justride.sdk.crypto.DataDigesterSHA256$Factory"));
        final StringObfuscator obfuscator = (StringObfuscator) StringObfuscator.class.getConstructors()[0].newInstance(
                new AndroidDeviceIdSupplier(RuntimeEnvironment.getApplication()), digesters, new Hex.Encoder());
        final PrependBrandFunction brand = new PrependBrandFunction("sample");
        final File old = storage.newFolder("backed_up");
        final File current = new File(storage.getRoot(), "no_backup");
        // Each name is brand-prefixed first and then mapped; the asserts below find the moved
        // entries only if the job derives them in the same order.
        final String keys = obfuscator.obfuscate(brand.apply(Folder.getKeysFolderName()));
        final String tickets = obfuscator.obfuscate(brand.apply(Folder.getTicketsFolderName()));
        final File oldVersionFile = new File(old, obfuscator.obfuscate(brand.apply(Filenames.getVersionFilename())));
        // mkdir and createNewFile return false when the entry already exists, and && stops at the
        // first false, so all three must be created fresh here.
        assertTrue(new File(old, keys).mkdir() && new File(old, tickets).mkdir() && oldVersionFile.createNewFile());

        // The "no_backup" folder is not created beforehand, so the job has to cope with a missing
        // target.
        new MigrateToNoBackupFolderJob(old.getPath(), current.getPath(), brand, obfuscator, versionIO).migrate();

        assertTrue(new File(current, keys).isDirectory());
        assertTrue(new File(current, tickets).isDirectory());
        assertFalse(new File(old, keys).exists());
        assertFalse(oldVersionFile.exists());
        assertEquals(4, version);

        // At version 4 the job has run: a folder that reappears in the old place stays there.
        assertTrue(new File(old, keys).mkdir());
        new MigrateToNoBackupFolderJob(old.getPath(), current.getPath(), brand, obfuscator, versionIO).migrate();
        assertTrue(new File(old, keys).isDirectory());
    }
}
