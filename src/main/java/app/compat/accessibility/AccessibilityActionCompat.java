/*
 * Wraps an accessibility action as a pair of an integer id and a platform
 * AccessibilityNodeInfo.AccessibilityAction, and builds a fixed set of these once when the class
 * loads. Each instance either keeps a platform action passed in or creates one from the id and
 * label, so equals, hashCode and toString all work through that platform object. The static block
 * covers the bit-flag ids from 1 to 2097152 and then the framework resource ids for newer actions.
 * Eight of the instances are also stored in public fields for callers. toString asks
 * NodeInfoWrapper for a symbolic name and falls back to the action's label.
 */
package app.compat.accessibility;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    public static final AccessibilityActionCompat accessibilityFocus;
    public static final AccessibilityActionCompat clearAccessibilityFocus;
    public static final AccessibilityActionCompat scrollBackward;
    public static final AccessibilityActionCompat scrollDown;
    public static final AccessibilityActionCompat scrollForward;
    public static final AccessibilityActionCompat scrollLeft;
    public static final AccessibilityActionCompat scrollRight;
    public static final AccessibilityActionCompat scrollUp;
    /**
     * Numeric id of the action; a power of two for the first group built below, a framework
     * android.R.id value for the rest. toString uses it to look up a symbolic name.
     */
    public final int actionId;
    /**
     * Never null after construction, because a null action argument is replaced by a newly built
     * AccessibilityAction; equals and hashCode depend only on this object.
     */
    public final Object platformAction;

    static {
        // The first group passes null as the platform action, so the constructor builds each one
        // from its id with a null label; the ids double from 1 (bit 0) up to 2097152 (bit 21).
        new AccessibilityActionCompat(null, 1, null, null);
        new AccessibilityActionCompat(null, 2, null, null);
        new AccessibilityActionCompat(null, 4, null, null);
        new AccessibilityActionCompat(null, 8, null, null);
        new AccessibilityActionCompat(null, 16, null, null);
        new AccessibilityActionCompat(null, 32, null, null);
        accessibilityFocus = new AccessibilityActionCompat(null, 64, null, null);
        clearAccessibilityFocus = new AccessibilityActionCompat(null, 128, null, null);
        new AccessibilityActionCompat(null, 256, null, NavigateByGranularityCommand.class);
        new AccessibilityActionCompat(null, 512, null, NavigateByGranularityCommand.class);
        new AccessibilityActionCompat(null, 1024, null, NavigateByHtmlCommand.class);
        new AccessibilityActionCompat(null, 2048, null, NavigateByHtmlCommand.class);
        scrollForward = new AccessibilityActionCompat(null, 4096, null, null);
        scrollBackward = new AccessibilityActionCompat(null, 8192, null, null);
        new AccessibilityActionCompat(null, 16384, null, null);
        new AccessibilityActionCompat(null, 32768, null, null);
        new AccessibilityActionCompat(null, 65536, null, null);
        new AccessibilityActionCompat(null, 131072, null, SetSelectionCommand.class);
        new AccessibilityActionCompat(null, 262144, null, null);
        new AccessibilityActionCompat(null, 524288, null, null);
        new AccessibilityActionCompat(null, 1048576, null, null);
        new AccessibilityActionCompat(null, 2097152, null, SetTextCommand.class);
        // SDK_INT is read once here and used below to pick constants that exist only from API 33
        // or API 34 on.
        int i = Build.VERSION.SDK_INT;
        // From here on each entry passes an existing platform constant, which the constructor
        // keeps as is, and the id is the matching android.R.id value rather than a bit flag.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, ScrollToPositionCommand.class);
        scrollUp = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);
        scrollLeft = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);
        scrollDown = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);
        scrollRight = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP, android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN, android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT, android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT, android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, SetProgressCommand.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, MoveWindowCommand.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP, android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP, android.R.id.accessibilityActionHideTooltip, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD, android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER, android.R.id.accessibilityActionImeEnter, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START, android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP, android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL, android.R.id.accessibilityActionDragCancel, null, null);
        // Below API 33 here, or below API 34 on the next line, the action argument is null, so the
        // constructor builds a new AccessibilityAction from the resource id with no label.
        new AccessibilityActionCompat(i >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null);
        new AccessibilityActionCompat(i >= 34 ? AccessibilityNodeHelper.getScrollInDirectionAction() : null, android.R.id.accessibilityActionScrollInDirection, null, null);
    }

    /**
     * Creates a custom action from an id and a label; passing null as the platform action makes
     * the four-argument constructor build AccessibilityAction(id, label).
     */
    public AccessibilityActionCompat(String label, int id) {
        this(null, id, label, null);
    }

    /**
     * A non-null action is kept unchanged and the label is then not consulted; with a null action,
     * for example id 64 and a null label, a new AccessibilityAction(64, null) is created.
     */
    public AccessibilityActionCompat(Object action, int id, String label, Class commandClass) {
        this.actionId = id;
        if (action == null) {
            this.platformAction = new AccessibilityNodeInfo.AccessibilityAction(id, label);
        } else {
            this.platformAction = action;
        }
    }

    /**
     * Two instances are equal when their platform actions are equal or both null; actionId is not
     * compared, so the result rests on AccessibilityAction.equals.
     */
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object otherAction = ((AccessibilityActionCompat) obj).platformAction;
        Object ownAction = this.platformAction;
        if (ownAction == null) {
            if (otherAction != null) {
                return false;
            }
        } else if (!ownAction.equals(otherAction)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes only the platform action, in line with equals; a null platform action gives 0.
     */
    public final int hashCode() {
        Object obj = this.platformAction;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    /**
     * The result is "AccessibilityActionCompat: " followed by the symbolic name NodeInfoWrapper
     * gives for actionId, or by the action's label when that name is ACTION_UNKNOWN.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String name = NodeInfoWrapper.actionSymbolicName(this.actionId);
        if (name.equals("ACTION_UNKNOWN")) {
            Object obj = this.platformAction;
            // If the label is null the name stays ACTION_UNKNOWN.
            if (((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel() != null) {
                name = ((AccessibilityNodeInfo.AccessibilityAction) this.platformAction).getLabel().toString();
            }
        }
        sb.append(name);
        return sb.toString();
    }
}
