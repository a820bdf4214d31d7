package com.calvalio.droid.search.service

/**
 * The contexts the search module gives its submodules, which the search screen adds under its bar: the results list
 * and the trip planner's timebar; -1 where the module has none.
 */
class SubmoduleContexts(@JvmField val searchResultsContext: Long, @JvmField val timebarContext: Long)
