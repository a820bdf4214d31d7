package com.calvalio.droid.shared.model.cpp;

import java.util.List;

/** The profile's tickets section: the user's tickets under the section's title. */
public class UserProfileSectionTickets extends UserProfileSection {
    public List<TicketViewModel> tickets;

    public UserProfileSectionTickets(String title, List<TicketViewModel> tickets) {
        this.type = UserProfileSectionType.TICKETS;
        this.title = title;
        this.tickets = tickets;
    }
}
