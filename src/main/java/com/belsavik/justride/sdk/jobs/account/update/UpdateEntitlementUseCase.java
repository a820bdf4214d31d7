/*
 * Changes one entitlement on the server for a logged-in user, either by switching it off or by
 * attaching a new proof ID, and returns the updated EntitlementSummary. Each public method first
 * checks login status. It then sends an update request through UpdateEntitlementClient and turns
 * the response's entitlement into a summary with EntitlementSummaryFactory. Internal failures
 * travel as ConvertedErrorException built by ExceptionToErrorConverter. Both public methods catch
 * these and turn them back into an Error inside a failure JobResult, so callers get those failures
 * as values rather than exceptions.
 */
package com.belsavik.justride.sdk.jobs.account.update;

import com.belsavik.justride.sdk.api.broker.account.update.UpdateEntitlementClient;
import com.belsavik.justride.sdk.error.ConvertedErrorException;
import com.belsavik.justride.sdk.error.Error;
import com.belsavik.justride.sdk.error.account.AccountError;
import com.belsavik.justride.sdk.error.account.ProductRestrictionError;
import com.belsavik.justride.sdk.error.constants.RestrictedProductsErrorConstants;
import com.belsavik.justride.sdk.helpers.ExceptionToErrorConverter;
import com.belsavik.justride.sdk.helpers.StringUtils;
import com.belsavik.justride.sdk.internal.models.account.UpdateEntitlementRequest;
import com.belsavik.justride.sdk.models.account.UpdateEntitlementRequestDetails;
import com.belsavik.justride.sdk.models.account.UpdateEntitlementResponse;
import com.belsavik.justride.sdk.jobs.JobResult;
import com.belsavik.justride.sdk.jobs.account.EntitlementSummaryFactory;
import com.belsavik.justride.sdk.jobs.account.get.GetLoginStatusUseCase;
import com.belsavik.justride.sdk.jobs.network.broker.BrokerHttpErrorMapper;
import com.belsavik.justride.sdk.models.account.EntitlementSummary;
import com.belsavik.justride.sdk.models.account.LoginStatus;

public class UpdateEntitlementUseCase {
    private final UpdateEntitlementClient updateEntitlementClient;
    private final GetLoginStatusUseCase getLoginStatusUseCase;
    private final EntitlementSummaryFactory entitlementSummaryFactory;
    private final ExceptionToErrorConverter errorConverter;

    public UpdateEntitlementUseCase(
            UpdateEntitlementClient updateEntitlementClient,
            GetLoginStatusUseCase getLoginStatusUseCase,
            EntitlementSummaryFactory entitlementSummaryFactory,
            ExceptionToErrorConverter errorConverter) {
        this.updateEntitlementClient = updateEntitlementClient;
        this.getLoginStatusUseCase = getLoginStatusUseCase;
        this.entitlementSummaryFactory = entitlementSummaryFactory;
        this.errorConverter = errorConverter;
    }

    /**
     * Throws rather than returns, so each public caller can stop at the first failure inside one
     * try block. A failed login-status lookup becomes a ProductRestrictionError with the fixed
     * code 900 that wraps the original failure. A null status, or an isLoggedIn value that is
     * false or null, becomes AccountError.CODE_NOT_LOGGED_IN with no cause.
     */
    private void checkIfUserIsLoggedIn() throws ConvertedErrorException {
        JobResult<LoginStatus> loginStatusJobResult =
                getLoginStatusUseCase.execute();
        if (loginStatusJobResult.hasFailed()) {
            throwConvertedErrorException(900, "Unexpected error.", loginStatusJobResult.getFailure());
        }
        LoginStatus loginStatus = loginStatusJobResult.getSuccess();
        if (loginStatus == null || !Boolean.TRUE.equals(loginStatus.isLoggedIn())) {
            throwConvertedAccountErrorException(AccountError.CODE_NOT_LOGGED_IN, "There is no user logged in.", null);
        }
    }

    /**
     * Runs the update job synchronously through execute(). On failure, notifyHttpError first
     * translates the raw HTTP error into an SDK error, which is then thrown so the public method's
     * catch block reports it. On success the response is returned unchanged, and the caller reads
     * its entitlement.
     */
    private UpdateEntitlementResponse makeUpdateEntitlementHttpCall(
            int entitlementId,
            boolean enabled,
            String proofId) throws ConvertedErrorException {
        UpdateEntitlementRequestDetails requestDetails =
                new UpdateEntitlementRequestDetails(entitlementId, enabled, proofId);
        UpdateEntitlementRequest updateEntitlementRequest = new UpdateEntitlementRequest(requestDetails);
        JobResult<UpdateEntitlementResponse> updateEntitlementResponseJobResult =
                updateEntitlementClient.getHttpJob(updateEntitlementRequest).execute();
        if (updateEntitlementResponseJobResult.hasFailed()) {
            throw errorConverter.convertErrorToException(
                    notifyHttpError(updateEntitlementResponseJobResult.getFailure()).getFailure());
        }
        return updateEntitlementResponseJobResult.getSuccess();
    }

    /**
     * Unlike the throw helpers, this builds a ProductRestrictionError failure result that is
     * returned directly, not thrown. It has a generic message pointing to the SDK's error-handling
     * documentation and no cause.
     */
    private JobResult<EntitlementSummary> notifyError(Integer code) {
        ProductRestrictionError productRestrictionError = new ProductRestrictionError(
                code,
                "See the 'Handling Errors from the SDK' page (https://docs.example/wiki/x/JrNsAw)" +
                        " for information about this error.",
                null);
        return new JobResult<>(null, productRestrictionError);
    }

    /**
     * Builds a fresh mapper on every call. The mapper recognises five
     * RestrictedProductServiceError codes from the account.productRestrictions domain and maps
     * each to its own ProductRestrictionError code and message: missing entitlement, unauthorised
     * update, invalid proof ID, expired proof ID and already-used proof ID. The mapped error is
     * wrapped in a failure result, and makeUpdateEntitlementHttpCall reads it back with
     * getFailure().
     */
    private JobResult<EntitlementSummary> notifyHttpError(Error error) {
        BrokerHttpErrorMapper brokerHttpErrorMapper =
                new BrokerHttpErrorMapper.Builder("account.productRestrictions")
                        .addErrorMapping(
                                "RestrictedProductServiceError",
                                RestrictedProductsErrorConstants.CODE_ENTITLEMENT_DOES_NOT_EXIST,
                                "account.productRestrictions",
                                ProductRestrictionError.CODE_ENTITLEMENT_DOESNT_EXIST,
                                "No entitlement with provided entitlement id.")
                        .addErrorMapping(
                                "RestrictedProductServiceError",
                                RestrictedProductsErrorConstants.CODE_UNAUTHORIZED_ENTITLEMENT_UPDATE_ATTEMPT,
                                "account.productRestrictions",
                                ProductRestrictionError.CODE_ENTITLEMENT_UPDATE_UNAUTHORIZED,
                                "Customer cannot update entitlements created by customer services.")
                        .addErrorMapping(
                                "RestrictedProductServiceError",
                                RestrictedProductsErrorConstants.CODE_INVALID_PROOF_ID,
                                "account.productRestrictions",
                                ProductRestrictionError.CODE_INVALID_PROOF_ID,
                                "Proof ID does not pass validation.")
                        .addErrorMapping(
                                "RestrictedProductServiceError",
                                RestrictedProductsErrorConstants.CODE_PROOF_ID_EXPIRED,
                                "account.productRestrictions",
                                ProductRestrictionError.CODE_EXPIRED_PROOF_ID,
                                "Proof ID has expired.")
                        .addErrorMapping(
                                "RestrictedProductServiceError",
                                RestrictedProductsErrorConstants.CODE_PROOF_ID_ALREADY_USED,
                                "account.productRestrictions",
                                ProductRestrictionError.CODE_PROOF_ID_ALREADY_USED,
                                "Proof ID has already been used.")
                        .build();

        Error brokerError = brokerHttpErrorMapper.mapError(error);
        return new JobResult<>(null, brokerError);
    }

    /**
     * Both throw helpers wrap the given code, message and optional cause in a domain error and let
     * ExceptionToErrorConverter produce the exception to throw. This one uses AccountError; the
     * one below uses ProductRestrictionError.
     */
    private void throwConvertedAccountErrorException(Integer code, String message, Error error)
            throws ConvertedErrorException {
        AccountError accountError = new AccountError(code, message, error);
        throw errorConverter.convertErrorToException(accountError);
    }

    private void throwConvertedErrorException(Integer code, String message, Error error)
            throws ConvertedErrorException {
        ProductRestrictionError productRestrictionError = new ProductRestrictionError(code, message, error);
        throw errorConverter.convertErrorToException(productRestrictionError);
    }

    /**
     * Switches the entitlement off by sending enabled=false with a null proof ID. The entitlement
     * argument must be non-null because its ID is read directly. A ConvertedErrorException from
     * either the login check or the HTTP call is converted back into an Error failure.
     */
    public JobResult<EntitlementSummary> cancelEntitlement(EntitlementSummary entitlement) {
        try {
            checkIfUserIsLoggedIn();
            UpdateEntitlementResponse updateEntitlementResponse =
                    makeUpdateEntitlementHttpCall(entitlement.getEntitlementId(), false, null);
            EntitlementSummary updatedEntitlement =
                    entitlementSummaryFactory.create(updateEntitlementResponse.getEntitlement());
            return new JobResult<>(updatedEntitlement, null);
        } catch (ConvertedErrorException exception) {
            return new JobResult<>(null, errorConverter.convertExceptionToError(exception));
        }
    }

    /**
     * Keeps the entitlement's current enabled flag and changes only its proof ID.
     */
    public JobResult<EntitlementSummary> updateProofId(EntitlementSummary entitlement, String proofId) {
        try {
            checkIfUserIsLoggedIn();
            // Runs after the login check, so a logged-out user gets the not-logged-in error even
            // when the proof ID is empty. A proof ID that StringUtils.isEmpty rejects returns
            // CODE_EMPTY_PROOF_ID without any network call.
            if (StringUtils.isEmpty(proofId)) {
                return notifyError(ProductRestrictionError.CODE_EMPTY_PROOF_ID);
            }
            UpdateEntitlementResponse updateEntitlementResponse =
                    makeUpdateEntitlementHttpCall(entitlement.getEntitlementId(), entitlement.isEnabled(), proofId);
            EntitlementSummary updatedEntitlement =
                    entitlementSummaryFactory.create(updateEntitlementResponse.getEntitlement());
            return new JobResult<>(updatedEntitlement, null);
        } catch (ConvertedErrorException exception) {
            return new JobResult<>(null, errorConverter.convertExceptionToError(exception));
        }
    }
}
