package com.calvalio.droid.set_destination;

/**
 * What hosts the set-destination list: the list's item content is given it along with the items (MultiCaseLambda2
 * kind 15). Nothing of it is read there.
 */
public interface SetDestinationHost {
}
