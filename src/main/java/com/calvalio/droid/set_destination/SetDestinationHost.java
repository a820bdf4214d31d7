package com.calvalio.droid.set_destination;

import com.calvalio.droid.shared.model.cpp.UserAction;

/**
 * What hosts the set-destination list: the list's item content is given it along with the items (MultiCaseLambda2
 * kind 15), and a tapped stop's action goes to it (ListItemContent kind 3).
 */
public interface SetDestinationHost {
    void performAction(UserAction action);
}
