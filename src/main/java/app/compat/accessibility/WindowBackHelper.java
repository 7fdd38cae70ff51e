/*
 * Static wrappers around the platform back-invocation dispatcher and two AccessibilityNodeInfo
 * getters. The dispatcher is fetched from MainActivity and checked to be non-null. Register and
 * unregister take the dispatcher and the callback as Object and cast them to
 * OnBackInvokedDispatcher and OnBackInvokedCallback before calling the platform.
 */
package app.compat.accessibility;

import ai.kbird.calculatorvault.MainActivity;

import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import checks.NullChecks;

public abstract class WindowBackHelper {
    /**
     * If the activity returns no dispatcher, NullChecks fails here, so callers can rely on a
     * non-null result.
     */
    public static OnBackInvokedDispatcher getBackInvokedDispatcher(MainActivity activity) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
        NullChecks.checkValueNotNull(onBackInvokedDispatcher, "activity.getOnBackInvokedDispatcher()");
        return onBackInvokedDispatcher;
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    /**
     * Both parameters are typed Object so callers need not name the platform classes; an argument
     * of the wrong type fails at the cast with ClassCastException. Priority 0 is the platform's
     * default priority.
     */
    public static void registerBackCallback(Object dispatcher, Object callback) {
        NullChecks.checkParameterNotNull(dispatcher, "dispatcher");
        NullChecks.checkParameterNotNull(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(0, (OnBackInvokedCallback) callback);
    }

    /**
     * The null checks run before the cast, so a null argument fails inside NullChecks with its
     * parameter name.
     */
    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        NullChecks.checkParameterNotNull(dispatcher, "dispatcher");
        NullChecks.checkParameterNotNull(callback, "callback");
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
