package com.belsavik.justride.sdk.internal.models.purchase;

/**
 * A piece of identity information a product requires from the rider. Products carry a list of
 * them; nothing in the SDK reads their contents.
 */
public class RequiredIdentityInformation {
}
