package app.calculator

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import calc2.CalcEditor
import calc2.HistoryEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import security.AttemptLimiter
import storage.PrefsStore
import theme.ThemeMode

class CalculatorViewModel(app: Application) : ViewModel() {

    internal val storage = PrefsStore(app)
    internal val attemptLimiter: AttemptLimiter = AttemptLimiter(app)
    private val settings = app.getSharedPreferences("calc_settings", Context.MODE_PRIVATE)

    private var keyBytes: ByteArray? = null

    internal var loading = false
    internal val history: CalcEditor
    internal val calcFlow: MutableStateFlow<CalcUiState>
    val calcState: StateFlow<CalcUiState>

    val modeFlow: MutableStateFlow<ScreenMode>
    val modeState: StateFlow<ScreenMode>

    internal val vaultFlow: MutableStateFlow<VaultUiState>
    val vaultState: StateFlow<VaultUiState>

    private val themeFlow: MutableStateFlow<ThemeMode>
    val themeState: StateFlow<ThemeMode>

    internal var generation = 0
    /**
     * Single-threaded IO dispatcher so deletes run one at a time in launch order.
     */
    private val dispatcher = Dispatchers.IO.limitedParallelism(1)

    init {
        // Unreadable or malformed stored history falls back to an empty list instead of failing
        // construction.
        val loaded = runCatching {
            val a = JSONArray(storage.prefs.getString("h", "[]"))
            buildList(a.length()) {
                for (i in 0 until a.length()) {
                    val o = a.getJSONObject(i)
                    add(HistoryEntry(o.getString("f"), o.getString("r")))
                }
            }
        }.getOrDefault(emptyList())
        history = CalcEditor(loaded)
        val disp = history.toDisplayState()
        val hist = history.history.toList()
        calcFlow = MutableStateFlow(
            CalcUiState(display = disp, history = hist, false, false, false, true)
        )
        calcState = calcFlow.asStateFlow()

        modeFlow = MutableStateFlow(ScreenMode.CALCULATOR)
        modeState = modeFlow.asStateFlow()

        vaultFlow = MutableStateFlow(VaultUiState())
        vaultState = vaultFlow.asStateFlow()

        // A missing or unknown saved theme name makes valueOf throw, which falls back to SYSTEM.
        val savedTheme = runCatching {
            ThemeMode.valueOf(settings.getString("theme", null) ?: "")
        }.getOrElse { ThemeMode.SYSTEM }
        themeFlow = MutableStateFlow(savedTheme)
        themeState = themeFlow.asStateFlow()
    }

    /**
     * Returns true only if this salt is still the active key when loading finishes; a clearSecure
     * or newer unlock in between makes the result stale.
     */
    suspend fun unlock(salt: ByteArray?): Boolean {
        keyBytes = salt
        vaultFlow.value = VaultUiState(loading = true)
        modeFlow.value = ScreenMode.VAULT
        val entries = try {
            withContext(Dispatchers.IO) { LoadEntries(salt) }
        } catch (e: Exception) {
            // Wipes the salt only if it is still the active key, so a key installed by a newer
            // unlock is left intact.
            if (keyBytes == salt) {
                salt?.fill(0)
                keyBytes = null
            }
            vaultFlow.value = VaultUiState()
            modeFlow.value = ScreenMode.CALCULATOR
            return false
        }
        // Entries loaded for a superseded key are never published.
        if (keyBytes == salt)
            vaultFlow.value = VaultUiState(entries = entries)
        return keyBytes == salt
    }

    override fun onCleared() { clearSecure() }

    fun deleteEntry(id: String) {
        // The entry leaves the UI at once; the stored delete runs afterwards in the background.
        vaultFlow.update { state ->
            state.copy(entries = state.entries.filter { it.id != id }, openEntry = null)
        }
        viewModelScope.launch(dispatcher) { DeleteEntry(this@CalculatorViewModel, id) }
    }

    fun clearSecure() {
        // Bumping the generation makes any setup or unlock still running discard its key instead
        // of installing it.
        generation++
        keyBytes?.fill(0)
        keyBytes = null
        vaultFlow.value = VaultUiState()
        if (modeFlow.value != ScreenMode.CALCULATOR) modeFlow.value = ScreenMode.CALCULATOR
    }

    fun refreshHistory() {
        val hist = history.history.toList()
        // Writes to storage only when the history list actually changed.
        if (hist != calcFlow.value.history) storage.save(hist)
        calcFlow.update { it.copy(display = history.toDisplayState(), history = hist, allClear = history.allClear) }
    }

}
