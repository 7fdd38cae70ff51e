/*
 * A value type for a keypad key: an id, an optional label and icon, a role and a content
 * description. equals, hashCode and toString all cover these five fields. The constructor takes a
 * bitmask; a set bit replaces the label or icon with null, or the role with Digit.
 */
package app.vault.ui;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;

public final class PadKey {
    public final String id;
    public final String label;
    public final ImageVector icon;
    public final PadKeyRole role;
    public final String contentDescription;

    /** Bits of {@code defaults} select the default value for label (2), icon (4) and role (8). */
    public PadKey(String id, String label, ImageVector icon, PadKeyRole role, String contentDescription, int defaults) {
        // Example: defaults of 10 has bits 2 and 8 set, so the label becomes null and the role
        // becomes Digit whatever was passed, while the given icon is kept; defaults of 0 keeps all
        // three arguments.
        PadKeyRole resolvedRole = (defaults & 8) != 0 ? PadKeyRole.Digit : role;
        // id and contentDescription have no default bit and must be non-null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
        String resolvedLabel = (defaults & 2) != 0 ? null : label;
        ImageVector resolvedIcon = (defaults & 4) != 0 ? null : icon;
        this.id = id;
        this.label = resolvedLabel;
        this.icon = resolvedIcon;
        this.role = resolvedRole;
        this.contentDescription = contentDescription;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PadKey)) {
            return false;
        }
        PadKey key = (PadKey) other;
        String otherId = key.id;
        if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, key.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, key.icon)) {
            return false;
        }
        if (role != key.role) {
            return false;
        }
        if (!Intrinsics.areEqual(contentDescription, key.contentDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = id.hashCode() * 31;
        String label = this.label;
        // A 31-multiplier chain over id, label, icon, role and contentDescription. A null label or
        // icon adds 0, so keys that are equal under equals get the same hash.
        int withLabel = (hash + (label == null ? 0 : label.hashCode())) * 31;
        ImageVector icon = this.icon;
        int withIcon = (withLabel + (icon != null ? icon.hashCode() : 0)) * 31;
        int withRole = (role.hashCode() + withIcon) * 31;
        return contentDescription.hashCode() + withRole;
    }

    @Override
    public final String toString() {
        return "PadKey(id=" + id + ", label=" + label + ", icon=" + icon + ", role=" + role + ", contentDescription=" + contentDescription + ")";
    }
}
