package com.calvalio.droid.shared.model.cpp.royale

/**
 * The signed-in user's own entry of a leaderboard page, which the page view holds apart from the
 * ranked rows. Nothing reads its fields yet, so it carries none.
 */
class CurrentUserEntry
