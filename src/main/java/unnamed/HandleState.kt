package unnamed

/** Which handles a text field shows (Compose's HandleState). */
enum class HandleState { None, Selection, Cursor }
