package ai.kbird.calculatorvault

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): launches the app through its launcher intent and performs the steps of
 * -Dsteps, separated by ";": "tap:TEXT", "long:TEXT" (a key or button by its text or content
 * description, brackets allowed), "type:LABEL=TEXT" (a field by its label or hint). Prints the screen's text after each
 * step and writes target/screen.png. Not named as a test, so the normal test run skips it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class StartApp {
    @get:Rule val rule = createEmptyComposeRule()

    private lateinit var activity: MainActivity

    @Test fun start() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The !! fails at once when the package has no launcher activity.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // activity is set inside onActivity; every later step reads it.
        ActivityScenario.launch<MainActivity>(intent).onActivity { activity = it }
        settle()
        show("start")
        // An empty property gives no steps, and blank entries between semicolons are skipped.
        for (step in System.getProperty("steps", "").split(";").map { it.trim() }.filter { it.isNotEmpty() }) {
            // A content description may be given as printed, in brackets.
            val (verb, arg) = step.split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" }.removeSurrounding("[", "]") }
            when (verb) {
                "tap" -> node(arg).performClick()
                "long" -> node(arg).performTouchInput { longClick() }
                "type" -> type(arg.substringBefore("="), arg.substringAfter("="))
                else -> error("unknown step $step")
            }
            settle()
            show(step)
        }
        val root = activity.window.decorView
        // The bitmap is the decor view's size, so any window that reaches past it is cut off.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Every window in the order it was added, so that dialogs and menus show over the activity.
        val windows = WindowManagerGlobal.getInstance()
        for (name in windows.viewRootNames) {
            val view = windows.getRootView(name)
            val params = view.layoutParams as WindowManager.LayoutParams
            // The dim is drawn before the dimming window itself, so it darkens only what lies
            // beneath it.
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb(params.dimAmount, 0f, 0f, 0f))
            val at = Rect()
            // Places the window inside the decor bounds by its gravity and x, y offsets.
            Gravity.apply(params.gravity, view.width, view.height, Rect(0, 0, root.width, root.height), params.x, params.y, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        // The target directory must already exist, or opening the stream throws
        // FileNotFoundException.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PNG written: target/screen.png")
    }

    /** The node with this text or content description; a clickable one first, as the display may show the same text. */
    private fun node(text: String) = (hasText(text) or hasContentDescription(text)).let { match ->
        rule.onAllNodes(match and hasClickAction()).takeIf { it.fetchSemanticsNodes().isNotEmpty() }?.get(0) ?: rule.onAllNodes(match)[0]
    }

    private fun type(label: String, text: String) {
        val fields = rule.onAllNodes(hasSetTextAction() and hasText(label))
        if (fields.fetchSemanticsNodes().isNotEmpty()) return fields[0].performTextInput(text)
        // A platform EditText inside the Compose screen: found by its hint.
        val edit = views(activity.window.decorView).filterIsInstance<EditText>().first { it.hint?.toString() == label }
        // append adds to any text already in the field rather than replacing it.
        rule.runOnUiThread { edit.append(text) }
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Waits until background work (unlocking, loading) has shown its result: no spinner, the screen unchanged for a second. */
    private fun settle() {
        var last = ""
        var stable = 0
        // At most 300 rounds of 200 ms, about a minute; after that it returns without failing,
        // settled or not.
        repeat(300) {
            rule.waitForIdle()
            val now = screenText()
            val busy = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
                .fetchSemanticsNodes().isNotEmpty() || activity.viewModel.loading // an unlock attempt shows no spinner
            // Any change or visible work resets the count.
            stable = if (now == last && !busy) stable + 1 else 0
            // Five unchanged, idle readings in a row, about a second at 200 ms apart.
            if (stable == 5) return
            last = now
            Thread.sleep(200)
        }
    }

    private fun screenText(): String {
        // Each node's text, or its content description in brackets where it shows none.
        val texts = rule.onAllNodes(SemanticsMatcher("any") { true }).fetchSemanticsNodes().flatMap { n ->
            val shown = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
            shown.ifEmpty { n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().map { "[$it]" } }
        }
        // Platform EditTexts carry no Compose semantics, so they are read from the view tree as
        // "hint: text".
        val edits = views(activity.window.decorView).filterIsInstance<EditText>().map { "${it.hint}: ${it.text}" }
        // Blank entries are dropped before joining.
        return (texts + edits).filter { it.isNotBlank() }.joinToString(" | ")
    }

    private fun show(step: String) = println("== $step\n${screenText()}")
}
