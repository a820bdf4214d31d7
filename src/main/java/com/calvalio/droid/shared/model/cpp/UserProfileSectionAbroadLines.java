package com.calvalio.droid.shared.model.cpp;

public class UserProfileSectionAbroadLines extends UserProfileSection {
    public UserProfileSectionRoutes[] routes;
    public UserProfileSectionRoutes defaultRoutes;

    public UserProfileSectionAbroadLines() {
        this.type = UserProfileSectionType.TRANSIT_LINES_CONTAINER;
    }

    public UserProfileSectionAbroadLines(UserProfileSectionRoutes[] routes, UserProfileSectionRoutes defaultRoutes) {
        // Runs the no-argument constructor first so the type is set to TRANSIT_LINES_CONTAINER here too.
        this();
        this.routes = routes;
        this.defaultRoutes = defaultRoutes;
    }
}
