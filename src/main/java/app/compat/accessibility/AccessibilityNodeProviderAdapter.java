/*
 * Adapts a PrefsStore delegate to the platform AccessibilityNodeProvider: each override forwards
 * the platform's call to the delegate and converts between NodeInfoWrapper and the raw
 * AccessibilityNodeInfo. Node creation and focus lookup unwrap the wrapper's info field and pass a
 * null wrapper on as null. Extra-data requests wrap the incoming node before handing it over.
 */
package app.compat.accessibility;

import ui.PrefsStore;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
    /**
     * Handles every request the platform sends; the adapter keeps no state of its own.
     */
    public final PrefsStore delegate;

    public AccessibilityNodeProviderAdapter(PrefsStore prefsStore) {
        this.delegate = prefsStore;
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int i, AccessibilityNodeInfo accessibilityNodeInfo, String str, Bundle bundle) {
        this.delegate.addExtraData(i, new NodeInfoWrapper(accessibilityNodeInfo), str, bundle);
    }

    @Override
    public final AccessibilityNodeInfo createAccessibilityNodeInfo(int i) {
        // A null wrapper from the delegate means no node for this id, and the platform receives
        // null.
        NodeInfoWrapper node = this.delegate.createNodeInfo(i);
        if (node == null) {
            return null;
        }
        return node.info;
    }

    @Override
    public final List findAccessibilityNodeInfosByText(String str, int i) {
        return null;
    }

    @Override
    public final AccessibilityNodeInfo findFocus(int i) {
        NodeInfoWrapper focused = this.delegate.findFocusedNode();
        if (focused == null) {
            return null;
        }
        return focused.info;
    }

    @Override
    public final boolean performAction(int i, int action, Bundle bundle) {
        return this.delegate.performAction(i, action, bundle);
    }
}
