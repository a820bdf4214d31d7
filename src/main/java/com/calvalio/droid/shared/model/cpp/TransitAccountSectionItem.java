package com.calvalio.droid.shared.model.cpp;

/** The user's transit account, as the engine gives it for the profile's account cell. */
public class TransitAccountSectionItem {
}
