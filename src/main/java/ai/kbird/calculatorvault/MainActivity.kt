/*
 * Starts the Compose UI from an activity that owns the calculator view model and two action
 * objects built around this activity; the content lambda receives the activity itself.
 */
package ai.kbird.calculatorvault

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.calculator.CalcEventSender
import app.calculator.CalculatorViewModel
import app.calculator.MainContentLambda
import app.calculator.VaultViewModel

class MainActivity : ComponentActivity() {
    /**
     * The viewModels delegate creates it lazily on first access, scoped to this activity.
     */
    val viewModel: CalculatorViewModel by viewModels()
    /**
     * Built during field initialization, before onCreate runs.
     */
    @JvmField val calculatorActions = CalcEventSender(this)
    @JvmField val vaultActions = VaultViewModel(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme, the secure-window effect and the screen of the current mode.
        @Suppress("UNCHECKED_CAST")
        setContent(null, composableLambdaInstance(-1370383744, true, MainContentLambda(0, this)) as @Composable () -> Unit)
    }
}
