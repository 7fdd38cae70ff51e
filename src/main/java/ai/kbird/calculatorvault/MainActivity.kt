package ai.kbird.calculatorvault

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import app.calculator.CalcEventSender
import app.calculator.CalculatorViewModel
import app.calculator.VaultViewModel

class MainActivity : ComponentActivity() {
    val viewModel: CalculatorViewModel by viewModels()
    @JvmField val calculatorActions = CalcEventSender(this)
    @JvmField val vaultActions = VaultViewModel(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
