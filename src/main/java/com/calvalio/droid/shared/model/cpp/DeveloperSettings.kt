/*
 * Constructed from an array of developer settings sections, whose entries may be null.
 */
package com.calvalio.droid.shared.model.cpp

class DeveloperSettings(sections: Array<DeveloperSettingsSection?>)
