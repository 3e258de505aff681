package unnamed

/** A text field's selection manager (Compose's TextFieldSelectionManager), see [SelectionManager]. */
typealias TextSelectionManager = SelectionManager
