package com.calvalio.droid.shared.model.cpp;

import java.io.Serializable;

/**
 * The native engine's answer to a request to cancel a rideshare booking. Its arrival is what
 * matters to the callers: a refusal comes as a PackageRequestError instead.
 */
public class RideshareValidateCancel implements Serializable {
}
