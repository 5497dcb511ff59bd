/*
 * Stand-in for NCalendar's calendar state (com.necer.enumeration): whether the calendar shows a
 * whole month or a single week.
 */
package com.necer.enumeration

enum class CalendarState {
    MONTH,
    WEEK,
}
