package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.internal.models.storedvalue.AutoloadInternal;
import com.belsavik.justride.sdk.internal.models.storedvalue.GetAutoloadsResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The in-memory copy of one account's autoloads that GetAutoloadsResponseRepository serves: the response, the account
 * it belongs to and when it was downloaded (0 and no account while empty).
 */
public class GetAutoloadsResponseCache {

    private GetAutoloadsResponse autoloadsResponse;
    private String accountId;
    private long downloadTime;

    public synchronized GetAutoloadsResponse getAutoloadsResponse() {
        return autoloadsResponse;
    }

    public synchronized String getAccountId() {
        return accountId;
    }

    public synchronized long getDownloadTime() {
        return downloadTime;
    }

    public synchronized void setCache(final GetAutoloadsResponse autoloadsResponse, final String accountId, final long downloadTime) {
        this.autoloadsResponse = autoloadsResponse;
        this.accountId = accountId;
        this.downloadTime = downloadTime;
    }

    /**
     * Puts the autoload into the account's cached list, in place of the one with its id, else added; another
     * account's cache is replaced by that one autoload.
     */
    public synchronized void updateCache(final AutoloadInternal autoload, final String accountId, final long downloadTime) {
        final List<AutoloadInternal> autoloads = new ArrayList<>();
        if (autoloadsResponse != null && accountId.equals(this.accountId)) {
            for (AutoloadInternal item : autoloadsResponse.getAutoloads()) {
                if (!item.getSvaAutoloadId().equals(autoload.getSvaAutoloadId())) {
                    autoloads.add(item);
                }
            }
        }
        autoloads.add(autoload);
        setCache(new GetAutoloadsResponse(autoloads), accountId, downloadTime);
    }

    public synchronized void invalidateCache() {
        autoloadsResponse = null;
        accountId = null;
        downloadTime = 0;
    }
}
