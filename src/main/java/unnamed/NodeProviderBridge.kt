/*
 * Forwards the platform accessibility provider's calls to the DelegateHolder, converting between
 * the platform AccessibilityNodeInfo and its compat wrapper in each direction.
 */
package unnamed

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider

/**
 * The platform AccessibilityNodeProvider in front of a DelegateHolder that provides virtual nodes
 * (androidx.core's AccessibilityNodeProviderCompat bridge).
 */
class NodeProviderBridge(private val compat: DelegateHolder) : AccessibilityNodeProvider() {
    /**
     * A null from the holder, when it has no node for that id, passes through as null instead of
     * being unwrapped.
     */
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        compat.createNodeInfo(virtualViewId)?.unwrap()

    override fun findAccessibilityNodeInfosByText(text: String?, virtualViewId: Int): MutableList<AccessibilityNodeInfo>? = null

    override fun findFocus(focus: Int): AccessibilityNodeInfo? = compat.findFocus(focus)?.unwrap()

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        compat.performAction(virtualViewId, action, arguments)

    override fun addExtraDataToAccessibilityNodeInfo(virtualViewId: Int, info: AccessibilityNodeInfo, extraDataKey: String, arguments: Bundle?) {
        // The platform info is wrapped before it is handed on, so the holder adds its extra data
        // through the compat view of that info.
        compat.addExtraDataToNodeInfo(virtualViewId, NodeInfoCompat.wrap(info), extraDataKey, arguments)
    }
}
