package app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app: launches the launcher activity, performs the steps of -Dsteps (separated by ";":
 * tap:TEXT, long:TEXT, type:LABEL=VALUE; TEXT is a text or content description, LABEL a field's label
 * or hint), and after each step prints the screen's text and writes target/start/step-N.png.
 * Not a test: the normal test run skips it; run it with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class Start {
    @get:Rule val rule = createEmptyComposeRule()

    @Test fun start() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        ActivityScenario.launch<Activity>(context.packageManager.getLaunchIntentForPackage(context.packageName)!!).use { scenario ->
            var activity: Activity? = null
            scenario.onActivity { activity = it }
            show(0, "start", activity!!)
            val steps = System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
            steps.forEachIndexed { i, step ->
                val arg = step.substringAfter(':')
                when (step.substringBefore(':')) {
                    "tap" -> node(arg).performClick()
                    "long" -> node(arg).performTouchInput { longClick() }
                    "type" -> type(arg.substringBefore('='), arg.substringAfter('='), activity!!)
                    else -> throw IllegalArgumentException("unknown step: $step")
                }
                show(i + 1, step, activity!!)
            }
        }
    }

    /** The node with this text or content description, a clickable one first. */
    private fun node(text: String): SemanticsNodeInteraction {
        val matcher = hasText(text) or hasContentDescription(text)
        val clickable = rule.onAllNodes(matcher and hasClickAction())
        return if (clickable.fetchSemanticsNodes().isNotEmpty()) clickable[0] else rule.onAllNodes(matcher)[0]
    }

    /** Types into the Compose field with this label, or else into the platform field with this hint. */
    private fun type(label: String, value: String, activity: Activity) {
        val fields = rule.onAllNodes(hasSetTextAction() and (hasText(label) or hasContentDescription(label)))
        if (fields.fetchSemanticsNodes().isNotEmpty()) {
            fields[0].performTextReplacement(value)
            return
        }
        val field = editTexts(activity.window.decorView).firstOrNull { it.hint?.toString() == label }
            ?: throw IllegalArgumentException("no field labelled $label")
        activity.runOnUiThread { field.setText(value) }
    }

    private fun editTexts(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits until the screen has settled (no spinner, text unchanged for a second), then prints and draws it. */
    private fun show(n: Int, step: String, activity: Activity) {
        var last = ""
        var stableSince = System.currentTimeMillis()
        val deadline = stableSince + 60_000
        while (System.currentTimeMillis() < deadline) {
            rule.waitForIdle()
            val now = text(activity)
            if (now != last) { last = now; stableSince = System.currentTimeMillis() }
            val busy = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)).fetchSemanticsNodes().isNotEmpty()
            if (!busy && System.currentTimeMillis() - stableSince > 1000) break
            Thread.sleep(100)
        }
        println("[$n] $step\n    $last")
        // Every window (the activity's, then dialogs and menus) drawn where it stands on the screen.
        val screen = activity.window.decorView
        val image = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        activity.runOnUiThread {
            for (window in windows) {
                val params = window.layoutParams as WindowManager.LayoutParams
                val centered = params.gravity == Gravity.CENTER
                canvas.save()
                canvas.translate(if (centered) (screen.width - window.width) / 2f else params.x.toFloat(), if (centered) (screen.height - window.height) / 2f else params.y.toFloat())
                window.draw(canvas)
                canvas.restore()
            }
        }
        val file = File("target/start/step-$n.png").apply { parentFile.mkdirs() }
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("    ${file.absolutePath}")
    }

    /** The screen's text: each node's text and content description, clickable ones in brackets, and the platform fields. */
    private fun text(activity: Activity): String {
        val parts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            val config = node.config
            val words = listOfNotNull(
                config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "),
                config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text },
                config.getOrNull(SemanticsProperties.EditableText)?.text,
            ).filter { it.isNotEmpty() }.distinct().joinToString(" ")
            if (words.isNotEmpty()) parts += if (config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)) "[$words]" else words
            node.children.forEach(::walk)
        }
        rule.onAllNodes(isRoot()).fetchSemanticsNodes().forEach(::walk)
        editTexts(activity.window.decorView).forEach { parts += "<${it.hint}: ${it.text}>" }
        return parts.joinToString("  ")
    }
}
