/*
 * Bridges Android's accessibility callbacks to a MultiDelegate host. Node creation, focus lookup,
 * actions and extra-data requests are all forwarded to the host. Nodes pass between the two sides
 * inside NodeInfoWrapper objects: platform nodes are wrapped on the way in and unwrapped through
 * their info field on the way out. Search by text reports no result.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider
{
	public AccessibilityNodeProviderAdapter(MultiDelegate peer)
	{
		this.host = peer;
	}

	public final MultiDelegate host;

	@Override
	public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo acnodePeer, String str, Bundle bundle)
	{
		// The platform node is wrapped so the host adds the extra data through its own node type.
		NodeInfoWrapper hacc = new NodeInfoWrapper(acnodePeer);
		host.onCustomEvent(i, hacc, str, bundle);
	}
	@Override
	public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId)
	{
		// Creation looks nodes up with getItem, while findFocus uses getItemAt; a null from either
		// is passed back as null.
		NodeInfoWrapper node = host.getItem(virtualViewId);
		if (node == null) {
			return null;
		}
		return node.info;
	}
	@Override
	public final List findAccessibilityNodeInfosByText(String str, int virtualViewId)
	{
		// Only null-checks the host; no text search is done.
		host.getClass();
		return null;
	}
	@Override
	public final AccessibilityNodeInfo findFocus(int virtualViewId)
	{
		NodeInfoWrapper node = host.getItemAt(virtualViewId);
		if (node == null) {
			return null;
		}
		return node.info;
	}
	@Override
	public final boolean performAction(int virtualViewId, int action, Bundle bundle)
	{
		return host.onPerformAction(virtualViewId, action, bundle);
	}
}
