/*
 * Holds the state behind the calculator and vault screens. Saved history is read when the view
 * model is built and fed to the editor; calculator, mode, vault and theme state are exposed as
 * read-only StateFlows over mutable flows, which the setup and unlock coroutine classes also
 * write. unlock stores the key, switches to vault mode and loads entries on IO. Saves and deletes
 * change the visible list at once, then persist on a one-at-a-time dispatcher. clearSecure zeroes
 * the key, resets the vault, returns to the calculator and bumps generation so pending setup or
 * unlock results are dropped.
 */
package app.calculator

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import calc2.CalcEditor
import calc2.HistoryEntry
import app.sealing.Sealer
import app.theme.ThemeMode
import app.vault.storage.AttemptLimiter
import app.vault.storage.SavedItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

class CalculatorViewModel(app: Application) : AndroidViewModel(app) {

    @JvmField internal val storage = AttemptLimiter(app)
    @JvmField val settings = app.getSharedPreferences("calc_settings", Context.MODE_PRIVATE)

    /**
     * The active vault key, null while locked; unlock, saveEntry and clearSecure all read or
     * replace it.
     */
    private var keyBytes: ByteArray? = null

    @JvmField internal var loading = false
    @JvmField internal val editor: CalcEditor
    @JvmField internal val calcFlow: MutableStateFlow<CalcUiState>
    @JvmField val calcState: StateFlow<CalcUiState>

    @JvmField val modeFlow: MutableStateFlow<ScreenMode>
    @JvmField val modeState: StateFlow<ScreenMode>

    @JvmField internal val vaultFlow: MutableStateFlow<VaultUiState>
    @JvmField val vaultState: StateFlow<VaultUiState>

    @JvmField val themeFlow: MutableStateFlow<ThemeMode>
    @JvmField val themeState: StateFlow<ThemeMode>

    /**
     * Setup and unlock coroutines capture this value at launch and throw their key away if it has
     * changed by the time they finish.
     */
    @JvmField internal var generation = 0
    /**
     * Single-threaded IO dispatcher so deletes and saves run one at a time in launch order.
     */
    private val dispatcher = Dispatchers.IO.limitedParallelism(1)

    init {
        // Malformed JSON or a missing "f" or "r" field yields an empty history instead of a crash.
        val loaded = runCatching {
            val array = JSONArray(storage.prefs.getString("h", "[]"))
            buildList(array.length()) {
                for (i in 0 until array.length()) {
                    val item = array.getJSONObject(i)
                    add(HistoryEntry(item.getString("f"), item.getString("r")))
                }
            }
        }.getOrDefault(emptyList())
        editor = CalcEditor(loaded)
        val disp = editor.toDisplayState()
        val hist = editor.history.toList()
        calcFlow = MutableStateFlow(
            CalcUiState(disp, hist, false, false, false, true)
        )
        calcState = calcFlow.asStateFlow()

        modeFlow = MutableStateFlow(ScreenMode.CALCULATOR)
        modeState = modeFlow.asStateFlow()

        vaultFlow = MutableStateFlow(VaultUiState())
        vaultState = vaultFlow.asStateFlow()

        // A missing or unrecognised stored name falls back to SYSTEM.
        val savedTheme = runCatching {
            ThemeMode.valueOf(settings.getString("theme", null) ?: "")
        }.getOrElse { ThemeMode.SYSTEM }
        themeFlow = MutableStateFlow(savedTheme)
        themeState = themeFlow.asStateFlow()
    }

    /**
     * Returns true only if this key is still the active one when loading finishes; a clearSecure
     * or newer unlock in between makes the result stale.
     */
    suspend fun unlock(key: ByteArray?): Boolean {
        // Set before loading so the later keyBytes == key checks can spot a newer unlock or a
        // clearSecure; == on arrays compares identity, so only this same instance matches.
        keyBytes = key
        vaultFlow.value = VaultUiState(loading = true)
        modeFlow.value = ScreenMode.VAULT
        val entries = try {
            withContext(Dispatchers.IO, LoadEntries(this, key, null) as suspend CoroutineScope.() -> List<SavedItem>)
        } catch (e: Exception) {
            // Wipes the key only if it is still the active one, so a key installed by a newer
            // unlock is left intact.
            if (keyBytes == key) {
                key?.fill(0)
                keyBytes = null
            }
            vaultFlow.value = VaultUiState()
            modeFlow.value = ScreenMode.CALCULATOR
            return false
        }
        // A stale load leaves the vault state untouched, since a newer unlock or clearSecure owns
        // it now.
        if (keyBytes == key)
            vaultFlow.value = VaultUiState(entries = entries)
        return keyBytes == key
    }

    override fun onCleared() { clearSecure() }

    fun deleteEntry(id: String) {
        vaultFlow.update { state ->
            state.copy(entries = state.entries.filter { it.id != id }, openEntry = null)
        }
        viewModelScope.launch(dispatcher, block = DeleteEntry(this, id, null) as suspend CoroutineScope.() -> Unit)
    }

    fun saveEntry(entry: SavedItem) {
        // With no active key the entry is neither shown nor stored.
        val key = keyBytes ?: return
        // Like a delete: the entry is listed at once, newest first, and stored sealed afterwards.
        vaultFlow.update { state ->
            state.copy(entries = listOf(entry) + state.entries.filter { it.id != entry.id })
        }
        // Sealed here, on the caller's thread, with the key as it is now, before clearSecure could
        // zero it.
        val sealed = Sealer.seal(key, entry)
        viewModelScope.launch(dispatcher, block = SaveEntry(this, entry.id, sealed, null) as suspend CoroutineScope.() -> Unit)
    }

    fun clearSecure() {
        // Invalidates any setup or unlock still in flight.
        generation++
        keyBytes?.fill(0)
        keyBytes = null
        vaultFlow.value = VaultUiState()
        if (modeFlow.value != ScreenMode.CALCULATOR) modeFlow.value = ScreenMode.CALCULATOR
    }

    fun refreshHistory() {
        val hist = editor.history.toList()
        // Writes to storage only when the editor's history differs from the one already in state,
        // so unchanged refreshes cost no write.
        if (hist != calcFlow.value.history) storage.saveHistory(hist)
        calcFlow.update { CalcUiState.copy(it, editor.toDisplayState(), hist, false, false, false, editor.degrees, 28) }
    }

}
