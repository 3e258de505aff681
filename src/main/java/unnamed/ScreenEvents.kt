package unnamed

/** The events a screen load reports to. */
class ScreenEvents
