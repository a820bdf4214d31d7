package com.calvalio.droid.shared.model.cpp.agency_selector

/**
 * The agency selector sheet's model: its agencies, one cell each, in the order the list shows them.
 */
class AgencySelector(
    @JvmField val cells: List<AgencySelectorCell>,
)
