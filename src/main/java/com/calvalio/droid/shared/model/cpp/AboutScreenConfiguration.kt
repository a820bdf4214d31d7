package com.calvalio.droid.shared.model.cpp

/**
 * Keeps the passed array itself, so later changes to its elements show here.
 */
class AboutScreenConfiguration(val sections: Array<AboutScreenSection>)
