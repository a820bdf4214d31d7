package com.calvalio.droid.profile.viewmodel

/** The placeholder row of a profile section that has no lines. */
class EmptySectionItem
