package com.belsavik.justride.sdk.jobs.storedvalue;

import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.storedvalue.AutoloadsError;
import com.belsavik.justride.sdk.internal.models.storedvalue.AutoloadInternal;
import com.belsavik.justride.sdk.internal.models.storedvalue.GetAutoloadsResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.network.aeg.AutoloadsHttpJobs;
import com.belsavik.justride.sdk.platform.time.CurrentTimeProvider;

import java.util.Objects;

/**
 * Repository for {@link GetAutoloadsResponse}. This performs REST API requests to retrieve the list
 * of Autoloads for a given Account Id. It also manages the in-memory cache.
 */
public class GetAutoloadsResponseRepository {

    /**
     * Cached data stays valid for 60000 ms, one minute. Data downloaded at 1,000,000 is still
     * served at 1,060,000 and refetched at 1,060,001.
     */
    static final Long AUTOLOAD_DATA_VALIDITY_DURATION_MILLIS = 60000L;

    private final AutoloadsHttpJobs autoloadsHttpJobs;
    private final CurrentTimeProvider currentTimeProvider;
    private final GetAutoloadsResponseCache getAutoloadsResponseCache;

    public GetAutoloadsResponseRepository(final AutoloadsHttpJobs autoloadsHttpJobs,
                                          final CurrentTimeProvider currentTimeProvider,
                                          final GetAutoloadsResponseCache getAutoloadsResponseCache) {
        this.autoloadsHttpJobs = autoloadsHttpJobs;
        this.currentTimeProvider = currentTimeProvider;
        this.getAutoloadsResponseCache = getAutoloadsResponseCache;
    }

    /**
     * Valid only when the cache belongs to the same account and now is at most the download time
     * plus the validity duration. A different account always forces a network call.
     */
    private boolean isCachedDataValid(final String accountId) {
        final long downloadTime = getAutoloadsResponseCache.getDownloadTime();
        final long invalidationTime = downloadTime + AUTOLOAD_DATA_VALIDITY_DURATION_MILLIS;
        return Objects.equals(getAutoloadsResponseCache.getAccountId(), accountId)
                && currentTimeProvider.provide() <= invalidationTime;
    }

    /**
     * Errors already in the autoloads domain pass through unchanged. Any other error is wrapped in
     * an AutoloadsError with code 200, keeping the original as its cause.
     */
    private JobResult<GetAutoloadsResponse> notifyErrorNetworkError(final Error error) {
        if (error.getDomain().equals("stored_value.autoloads")) {
            return new JobResult<GetAutoloadsResponse>(null, error);

        } else {
            final AutoloadsError autoloadsError = new AutoloadsError(200, error);
            return new JobResult<GetAutoloadsResponse>(null, autoloadsError);
        }
    }

    private void setCachedData(
            final GetAutoloadsResponse getAutoloadsResponse,
            final String accountId) {
        // Synchronized so that the check and the write happen as one step against other writes
        // made through this repository.
        synchronized (this) {
            final long currentTimeMillis = currentTimeProvider.provide();
            // Writes when the account differs or the clock has moved past the stored download
            // time. A second write for the same account in the same millisecond is dropped, and
            // the first one stays.
            if (!Objects.equals(getAutoloadsResponseCache.getAccountId(), accountId)
                    || currentTimeMillis > getAutoloadsResponseCache.getDownloadTime()) {
                getAutoloadsResponseCache.setCache(getAutoloadsResponse, accountId, currentTimeMillis);
            }
        }
    }

    /**
     * Checks the in-memory cache to see if there is Stored Value specific data already available
     * for an account. If not, it calls the REST API to get the data from the server, cache it, and then
     * return it.
     *
     * @param accountId The unique identifier for the credential.
     * @return a {@link GetAutoloadsResponse} whose {@link GetAutoloadsResponse#getAutoloads}
     * returns a list of {@link AutoloadInternal} object(s), or an error in the autoloads domain.
     */
    public  JobResult<GetAutoloadsResponse> getFromCacheOrNetwork(String accountId) {
        if (isCachedDataValid(accountId)) {
            return new JobResult<>(getAutoloadsResponseCache.getAutoloadsResponse(), null);
        } else {
            return getFromNetwork(accountId);
        }
    }

    /**
     * Calls the REST API to get the data from the server and won't get it from the cache.
     *
     * @param accountId The unique identifier for the credential.
     * @return a {@link GetAutoloadsResponse} whose {@link GetAutoloadsResponse#getAutoloads}
     * returns a list of {@link AutoloadInternal} object(s), or an error in the autoloads domain.
     */
    public JobResult<GetAutoloadsResponse> getFromNetwork(String accountId) {
        JobResult<GetAutoloadsResponse> result = autoloadsHttpJobs.getAutoloads(accountId);

        if (result.hasFailed()) {
            return notifyErrorNetworkError(result.getFailure());
        } else {
            setCachedData(result.getSuccess(), accountId);
            // Returns the fetched object for this account, whether or not the write above was
            // kept in the cache.
            return new JobResult<GetAutoloadsResponse>(result.getSuccess(), null);
        }
    }

    public void invalidateCache() {
        getAutoloadsResponseCache.invalidateCache();
    }

    /**
     * Updates the in-memory cache with the data from the associated {@link AutoloadInternal}
     * @param autoload The Autoload to be put into the cache
     * @param accountId The unique identifier for the credential.
     */
    public void updateCachedData(final AutoloadInternal autoload, final String accountId) {
        synchronized (this) {
            final long currentTimeMillis = currentTimeProvider.provide();
            // Same guard as setCachedData. The update is stamped with the current time.
            if (!Objects.equals(getAutoloadsResponseCache.getAccountId(), accountId)
                    || currentTimeMillis > getAutoloadsResponseCache.getDownloadTime()) {
                getAutoloadsResponseCache.updateCache(autoload, accountId, currentTimeMillis);
            }
        }
    }
}
