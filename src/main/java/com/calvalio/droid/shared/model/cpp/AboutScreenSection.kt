/*
 * Holds a titled group of about-screen items in a read-only array.
 */
package com.calvalio.droid.shared.model.cpp

class AboutScreenSection(val title: String, feedId: Int, val items: Array<AboutScreenItem>)
