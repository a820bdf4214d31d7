/*
 * Trip timing choice: now, leaving at a set time, or arriving by one.
 */
package com.calvalio.droid.shared.model.cpp

enum class PlanningType {
    Now,
    LeaveAt,
    ArriveBy
}
