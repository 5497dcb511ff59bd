package calendar

/** Whether a calendar shows a whole month or a single week. */
enum class CalendarMode {
    MONTH,
    WEEK,
}
