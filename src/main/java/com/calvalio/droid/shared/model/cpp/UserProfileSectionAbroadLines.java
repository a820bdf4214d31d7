package com.calvalio.droid.shared.model.cpp;

public class UserProfileSectionAbroadLines extends UserProfileSection {
    public UserProfileSectionRoutes[] routes;
    public UserProfileSectionRoutes defaultRoutes;

    public UserProfileSectionAbroadLines() {
        this.a = UserProfileSectionType.TRANSIT_LINES;
    }

    public UserProfileSectionAbroadLines(UserProfileSectionRoutes[] routes, UserProfileSectionRoutes defaultRoutes) {
        // Runs the no-argument constructor first so field a is set to TRANSIT_LINES here too.
        this();
        this.routes = routes;
        this.defaultRoutes = defaultRoutes;
    }
}
