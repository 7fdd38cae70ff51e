/*
 * Drives the calculator editor key by key, the way the keypad does, and checks the formula text,
 * the live preview and the edit mode it reports. The helper type turns strings into key objects
 * and feeds each one to applyKey. The helper equalsKey mirrors the "=" handler: it evaluates the
 * current formula text and writes the result or error message back into the editor's fields. Each
 * test reuses one editor across several steps. Calls to tokens.clear() reset the formula between
 * scenarios, but the mode and degrees flags carry over.
 */
package calc2;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import org.junit.Test;

/** The editor as the keypad drives it: keys in, formula and preview out. */
public class CalcEditorTest {
    /**
     * JUnit 4 builds a new test instance for each test method, so every test starts with its own
     * empty editor.
     */
    private final CalcEditor editor = new CalcEditor(Collections.emptyList());

    /** Presses keys; a string is typed one character at a time, with "()" as the smart parenthesis key. */
    private CalcEditor type(Object... keys) {
        // CalcKey objects are applied as they are; every other argument is cast to String, so
        // passing any other type throws ClassCastException.
        for (Object k : keys) {
            if (k instanceof CalcKey) { editor.applyKey((CalcKey) k); continue; }
            // Each character is a separate key press, so the editor's per-key rules (operator
            // replacement, implicit multiplication, smart parentheses) apply between characters
            // just as they would on the keypad.
            for (char c : ((String) k).toCharArray()) {
                CalcKey key;
                // For example, the character '7' gives 7, the char difference from '0'.
                if (Character.isDigit(c)) key = new DigitKey(c - '0');
                else if ("+\u2212\u00D7\u00F7^".indexOf(c) >= 0) key = new OperatorKey(c);
                else if (c == '.') key = DotKey.INSTANCE;
                else if (c == '(' || c == ')') key = ParensKey.INSTANCE;
                else if (c == '%') key = PercentKey.INSTANCE;
                else if (c == '!') key = FactorialKey.INSTANCE;
                else if (c == '\u221A') key = SqrtKey.INSTANCE;
                else if (c == '\u03C0') key = PiKey.INSTANCE;
                else throw new IllegalArgumentException(String.valueOf(c));
                editor.applyKey(key);
            }
        }
        // Returning the editor lets a call chain straight into formulaText() or tokens.
        return editor;
    }

    /** "=" as the keypad's handler does it: a value becomes the result, an error its message. */
    private void equalsKey() {
        // A new Evaluator is built on each press, so it uses whatever the degrees flag holds at
        // that moment.
        CalcResult r = new Evaluator(editor.degrees).evaluate(editor.formulaText());
        if (r instanceof ValueResult) {
            editor.result = ResultFormatter.format(((ValueResult) r).value);
            editor.mode = EditMode.RESULT;
        } else if (r instanceof ErrorResult) {
            editor.errorMessage = ((ErrorResult) r).kind.message;
            editor.mode = EditMode.ERROR;
        }
    }

    /**
     * The display state is rebuilt on each call, so the preview reflects the current tokens and
     * angle flag.
     */
    private String formula() { return editor.toDisplayState().formula; }
    private String preview() { return editor.toDisplayState().preview; }

    @Test public void enteringAFormulaShowsItsLivePreview() {
        type("12+3\u00D74");
        assertEquals("12+3\u00D74", formula());
        // Precedence gives 3×4 = 12 first, then 12+12 = 24.
        assertEquals("24", preview());
        assertEquals(EditMode.EDIT, editor.toDisplayState().mode);
        // Implicit multiplication after ")", and no preview for an unfinished formula or a lone number.
        editor.tokens.clear();
        // The parenthesis key opens, then closes after 2 because a group is open. The π key after
        // ")" inserts ×, so the preview is 2π.
        assertEquals("(2)\u00D7\u03C0", type("(2)\u03C0").formulaText());
        assertEquals("6.283185307179586", preview());
        type("+");
        assertEquals("", preview());
        editor.tokens.clear();
        // A formula holding only a number shows no preview, even though it would evaluate.
        type("12.");
        assertEquals("", preview());
    }

    @Test public void operatorsReplaceOperatorsAndOnlyMinusLeads() {
        // × and + are dropped on an empty formula. The formula then continues with "−5×+", where +
        // replaces ×.
        assertEquals("", type("\u00D7+").formulaText());
        assertEquals("\u22125+", type("\u22125\u00D7+").formulaText());
        editor.tokens.clear();
        // A minus after ×, ÷ or ^ starts a negative operand; the next operator replaces both.
        assertEquals("5\u00D7\u2212", type("5\u00D7\u2212").formulaText());
        // ÷ replaces both the × and the trailing minus, leaving "5÷".
        assertEquals("5\u00F7", type("\u00F7").formulaText());
        editor.tokens.clear();
        // × is dropped right after "(", but − is allowed because it starts a negative operand.
        assertEquals("(\u2212", type("(\u00D7\u2212").formulaText());
        // After √, + is dropped and − is kept.
        assertEquals("\u221A\u2212", type(ClearKey.INSTANCE, "\u221A+\u2212").formulaText());
    }

    @Test public void decimalPointRules() {
        assertEquals("0.", type(".").formulaText());
        // The "0." from the previous step becomes "0.5", and the second point is ignored because
        // the number already has one.
        assertEquals("0.5", type("5.").formulaText());
        assertEquals("0.5+0.", type("+.").formulaText());
        editor.tokens.clear();
        // A point after ")" inserts × before the new "0.".
        assertEquals("(1)\u00D70.", type("(1).").formulaText());
        // A lone leading 0 is replaced by the next digit; 10 keeps its 0.
        editor.tokens.clear();
        assertEquals("5", type("05").formulaText());
        assertEquals("5+10", type("+10").formulaText());
    }

    @Test public void smartParenthesisOpensOrCloses() {
        assertEquals("(2+3)", type("(2+3(").formulaText());
        assertEquals("(2+3)\u00D7(", type("\u00D7(").formulaText());
        editor.tokens.clear();
        // A function key writes its name followed by "(". The trailing parenthesis key then closes
        // it, and the default degrees mode gives sin 30° = 0.5.
        type(new FunctionKey("sin"), "30(");
        assertEquals("sin(30)", formula());
        assertEquals("0.5", preview());
    }

    @Test public void postfixAndPowerKeys() {
        // Postfix keys on an empty formula are dropped.
        type("%!");
        assertEquals("", editor.formulaText());
        assertEquals("200+10%", type("200+10%").formulaText());
        editor.tokens.clear();
        assertEquals("3^2", type("3", SquareKey.INSTANCE).formulaText());
        assertEquals("9", preview());
        editor.tokens.clear();
        // The power-of-ten key writes "×10^", so 2×10^3 = 2000.
        assertEquals("2\u00D710^3", type("2", PowerOfTenKey.INSTANCE, "3").formulaText());
        assertEquals("2000", preview());
        editor.tokens.clear();
        // The exp key after ")" also inserts ×, giving 1×e^2 ≈ 7.389.
        assertEquals("(1)\u00D7e^2", type("(1)", ExpKey.INSTANCE, "2").formulaText());
        assertEquals("7.38905609893065", preview());
        editor.tokens.clear();
        assertEquals("\u221A9e", type("\u221A9", EulerKey.INSTANCE).formulaText());
        // √ applies to 9 alone, and e multiplies implicitly: 3×2.71828… ≈ 8.1548, not √(9e) ≈
        // 4.946.
        assertEquals("8.154845485377136", preview());
    }

    @Test public void angleFlagSwitchesTrigBetweenDegreesAndRadians() {
        type(new FunctionKey("sin"), "90)");
        assertEquals("1", preview());
        // Flipping the flag changes the preview without retyping: sin of 90 radians ≈ 0.894.
        editor.degrees = false;
        assertEquals("0.893996663600558", preview());
        editor.tokens.clear();
        // degrees is still false here, so cos(π) = −1.
        type(new FunctionKey("cos"), "\u03C0)");
        assertEquals("\u22121", preview());
    }

    @Test public void equalsShowsTheResultAndOperatorsContinueFromIt() {
        type("7\u00F72");
        equalsKey();
        // After "=", the formula line holds the formatted result 3.5, and the preview and error
        // message are empty.
        assertEquals(new DisplayState("3.5", "", EditMode.RESULT, null, 0), editor.toDisplayState());
        // An operator key continues from the shown result, so 3.5×2 previews 7.
        assertEquals("3.5\u00D72", type("\u00D72").formulaText());
        assertEquals("7", preview());
        equalsKey();
        // A postfix key also continues from the result (7!), whereas a digit starts a new formula.
        assertEquals("7!", type("!").formulaText());
        equalsKey();
        // Other keys start afresh; delete after a result clears everything.
        assertEquals("4", type("4").formulaText());
        equalsKey();
        // Deleting after a result empties the formula and returns the editor to EDIT mode.
        assertEquals("", type(DeleteKey.INSTANCE).formulaText());
        assertEquals(EditMode.EDIT, editor.mode);
    }

    @Test public void errorShowsTheMessageAndTheFormulaStaysEditable() {
        type("5\u00F70");
        equalsKey();
        // In ERROR mode, the formula line keeps the failing formula and the message comes from the
        // error kind.
        assertEquals(new DisplayState("5\u00F70", "", EditMode.ERROR, "Can't divide by 0", 0), editor.toDisplayState());
        // Delete removes the 0, and the 2 is appended, so editing resumes with a live preview of
        // 5÷2 = 2.5.
        type(DeleteKey.INSTANCE, "2");
        assertEquals("5\u00F72", formula());
        assertEquals("2.5", preview());
    }

    @Test public void deleteAndClear() {
        type("12+", new FunctionKey("sin\u207B\u00B9"));
        // "sin⁻¹(" is one token, so a single delete removes all of it.
        assertEquals("12+sin\u207B\u00B9(", editor.formulaText());
        assertEquals("12+", type(DeleteKey.INSTANCE).formulaText());
        assertEquals("1", type(DeleteKey.INSTANCE, DeleteKey.INSTANCE).formulaText());
        assertEquals("", type(ClearKey.INSTANCE).formulaText());
        // Delete on an empty formula is a no-op and does not throw.
        type(DeleteKey.INSTANCE);
        // The formula stops at 200 tokens; delete still works when it is full.
        for (int i = 0; i < 210; i++) type("1");
        assertEquals(200, editor.tokens.size());
        assertEquals(199, type(DeleteKey.INSTANCE).tokens.size());
    }
}
