package app.calculator

import app.vault.storage.SavedItem

/** Vault UI state: the notes, newest first, the open note's id, a busy flag and an error text. */
data class VaultUiState(
    @JvmField val entries: List<SavedItem> = emptyList(),
    @JvmField val openEntry: String? = null,
    @JvmField val loading: Boolean = false,
    @JvmField val errorMessage: String? = null
) {
    /**
     * Each set mask bit takes the field from state and ignores the matching argument.
     */
    companion object {
        /** Java's form of copy: mask bits 1 entries, 2 openEntry, 4 loading, 8 errorMessage keep the current value. */
        @JvmStatic
        fun copy(state: VaultUiState, entries: List<SavedItem>?, openEntry: String?, loading: Boolean, errorMessage: String?, mask: Int) =
            VaultUiState(
                if (mask and 1 != 0) state.entries else entries!!,
                if (mask and 2 != 0) state.openEntry else openEntry,
                if (mask and 4 != 0) state.loading else loading,
                if (mask and 8 != 0) state.errorMessage else errorMessage
            )
    }
}
