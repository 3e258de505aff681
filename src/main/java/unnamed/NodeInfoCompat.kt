package unnamed

/** androidx.core's accessibility node info wrapper. */
typealias NodeInfoCompat = androidx.core.view.accessibility.AccessibilityNodeInfoCompat
