package com.calvalio.droid.profile.viewmodel

import com.calvalio.droid.shared.model.cpp.TicketViewModel

/** One ticket row of the profile's tickets section. */
class TicketSectionItem(val ticket: TicketViewModel)
