/*
 * Holds the calculator's entry state and turns key presses into formula edits. applyKey first
 * leaves RESULT or ERROR mode, then appends, replaces or removes string tokens according to the
 * key, inserting implicit × signs and a leading 0 where needed. toDisplayState joins the tokens
 * into the formula text and, in EDIT mode, evaluates it with a fresh Evaluator to build a live
 * preview. This class only ever sets mode back to EDIT and never assigns result or errorMessage,
 * so those are set from outside before mode becomes RESULT or ERROR.
 */
package calc2;

import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import text.TextSplitter;

public final class CalcEditor {
    /** Text of the entered tokens, e.g. `1`, `.`, `×`, `(`, `√`. */
    public final ArrayList tokens = new ArrayList();
    /** Copy of the history passed to the constructor. */
    public final ArrayList history;
    public EditMode mode = EditMode.EDIT;
    /** Result text shown in RESULT mode. */
    public String result = "";
    /** Error message shown in ERROR mode. */
    public String errorMessage;
    /**
     * Passed to each Evaluator built for the preview in toDisplayState.
     */
    public boolean degrees = true;

    public CalcEditor(List history) {
        this.history = new ArrayList(history);
    }

    /** Returns the digits and dots at the end of the formula, or an empty string. */
    public String currentNumber() {
        StringBuilder n = new StringBuilder();
        int pos = tokens.size() - 1;
        while (pos >= 0) {
            String t = (String) tokens.get(pos);
            if (t.length() == 1 && (Character.isDigit(t.charAt(0)) || t.charAt(0) == '.')) {
                n.insert(0, t);
                pos--;
            } else break;
        }
        return n.toString();
    }

    /**
     * Matches a whole formula that is only a number, optionally signed and with an E exponent,
     * such as "−12." or "3E−4"; the empty string also matches. toDisplayState shows no preview for
     * such formulas.
     */
    public static final Regex PARTIAL_NUMBER_PATTERN =
            new Regex("[\u2212-]?\\d*\\.?\\d*(E[\u2212-]?\\d+)?");

    /**
     * True when the last token ends in ), π, e, ! or %, a finished value that a following term is
     * multiplied with; digits and dots are excluded so a digit can extend the number.
     */
    public boolean endsWithOperand() {
        String t = (String) CollectionsKt.lastOrNull(tokens);
        if (t != null) {
            char last = StringsKt.last(t);
            if (last == ')' || last == '\u03C0' || last == 'e' ||
                    last == '!' || last == '%') return true;
        }
        return false;
    }

    /* Like `endsWithOperand` but also true after a digit or a dot. */
    public boolean endsWithValue() {
        String t = (String) CollectionsKt.lastOrNull(tokens);
        if (t != null) {
            char last = StringsKt.last(t);
            if (Character.isDigit(last) || last == '.' || last == ')' ||
                    last == '\u03C0' || last == 'e' || last == '!' || last == '%') return true;
        }
        return false;
    }

    /**
     * Concatenates the tokens with no separator, so "sin(", "3", "0" gives "sin(30".
     */
    public String formulaText() {
        return CollectionsKt.joinToString(tokens, "", "", "", -1, "...", null);
    }

    /* == Input handlers == */

    public void appendTerm(String term) {
        if (endsWithOperand()) tokens.add("\u00D7");
        tokens.add(term);
    }

    public void applyKey(CalcKey key) {
        // Leaving RESULT clears the formula; operator-like keys restart from the result's tokens,
        // and Delete stops here, so in RESULT mode it just empties the formula. Leaving ERROR
        // keeps the formula as it was.
        switch (mode) {
            case EDIT:
                break;
            case RESULT:
                mode = EditMode.EDIT;
                tokens.clear();
                if (key instanceof OperatorKey || key.equals(PercentKey.INSTANCE) || key.equals(FactorialKey.INSTANCE) || key.equals(SquareKey.INSTANCE)) {
                    // Operators continue from the previous result.
                    CollectionsKt.addAll(tokens, TextSplitter.split(result));
                }
                if (key.equals(DeleteKey.INSTANCE)) return;
                break;
            case ERROR:
                mode = EditMode.EDIT;
                break;
        }
        // Caps the formula at 200 tokens; only Delete and Clear still work at the cap, so the
        // formula can always shrink.
        if (tokens.size() >= 200 && !key.equals(DeleteKey.INSTANCE) && !key.equals(ClearKey.INSTANCE)) return;

        if (key instanceof DigitKey) {
            String digit = String.valueOf(((DigitKey) key).digit);
            if (endsWithOperand()) {
                tokens.add("\u00D7");
            }
            // A lone "0" is replaced: 0 then 5 gives "5", but "10" then 5 gives "105" and "0."
            // then 5 gives "0.5".
            String partialNumber = currentNumber();
            if (partialNumber.equals("0")) {
                // Allow for replacing the last `0` digit.
                tokens.remove(tokens.size() - 1);
            }
            tokens.add(digit);
        } else if (key.equals(DotKey.INSTANCE)) {
            String partialNumber = currentNumber();
            // A number holds at most one dot, so a second press is ignored. With no digits yet a 0
            // goes first, so after π the dot gives "π×0.".
            if (!StringsKt.contains(partialNumber, '.', false)) {
                if (partialNumber.length() == 0) {
                    if (endsWithOperand()) {
                        tokens.add("\u00D7");
                    }
                    tokens.add("0");
                }
                tokens.add(".");
            }
        } else if (key instanceof OperatorKey) {
            char symbol = ((OperatorKey) key).symbol;
            String lastItem = (String) CollectionsKt.lastOrNull(tokens);
            // At the start, after an opening parenthesis or a function token such as "sin(", or
            // after √, only a minus is taken, as a sign.
            if (lastItem == null || lastItem.endsWith("(") || lastItem.equals("\u221A")) {
                // Nothing to operate on yet: only a leading minus sign is accepted.
                if (symbol == '\u2212') tokens.add("\u2212");
                return;
            } else if (lastItem.length() == 1 && StringsKt.contains("+\u2212\u00D7\u00F7^", lastItem.charAt(0), false)) {
                // An operator follows another operator.
                // A minus after ×, ÷ or ^ starts a negative number.
                if (symbol == '\u2212' && StringsKt.contains("\u00D7\u00F7^", lastItem.charAt(0), false)) {
                    tokens.add("\u2212");
                    return;
                }
                // Otherwise the new operator replaces the trailing operators.
                while (true) {
                    String item = (String) CollectionsKt.lastOrNull(tokens);
                    if (item != null && item.length() == 1 && StringsKt.contains("+\u2212\u00D7\u00F7^", item.charAt(0), false)) {
                        tokens.remove(tokens.size() - 1);
                    } else {
                        break;
                    }
                }
                // Removal may expose the start or an opening parenthesis, as "(−" then × leaves
                // "(", so the leading-minus rule is applied again.
                lastItem = (String) CollectionsKt.lastOrNull(tokens);
                if (lastItem == null || lastItem.endsWith("(") || lastItem.equals("\u221A")) {
                    if (symbol == '\u2212') tokens.add("\u2212");
                    return;
                }
            }
            tokens.add(String.valueOf(symbol));
        } else if (key.equals(PercentKey.INSTANCE) || key.equals(FactorialKey.INSTANCE)) {
            // Postfix operators require a value
            String operator = (key.equals(PercentKey.INSTANCE)) ? "%" : "!";
            // "5" gives "5%"; after an operator or on an empty formula the key is ignored.
            if (endsWithValue()) {
                tokens.add(operator);
            }
        } else if (key.equals(SquareKey.INSTANCE)) {
            if (endsWithValue()) {
                // Squaring is written as the two tokens ^ and 2, so "3" becomes "3^2".
                tokens.add("^");
                tokens.add("2");
            }
        } else if (key.equals(ParensKey.INSTANCE)) {
            // Close a parenthesis if one is open and a value precedes, else open one.
            String formula = formulaText();
            int open = 0;
            // Counts parenthesis characters in the joined text, so the ( inside a function token
            // like "sin(" counts as open too.
            for (int i = 0; i < formula.length(); i++) if (formula.charAt(i) == '(') open++;
            int close = 0;
            for (int i = 0; i < formula.length(); i++) if (formula.charAt(i) == ')') close++;
            // "(1+2" gets ")", while "(1+" and "(1+2)" get "(".
            String paren = (open > close && endsWithValue()) ? ")" : "(";
            tokens.add(paren);
        } else if (key instanceof FunctionKey) {
            String name = ((FunctionKey) key).name;
            // The name and its opening parenthesis form one token, so Delete removes them
            // together.
            appendTerm(name + "(");
        } else if (key.equals(SqrtKey.INSTANCE)) {
            appendTerm("\u221A");
        } else if (key.equals(ExpKey.INSTANCE)) {
            // Euler's e followed by ^, awaiting the exponent.
            appendTerm("e");
            tokens.add("^");
        } else if (key.equals(PowerOfTenKey.INSTANCE)) {
            // Uses endsWithValue rather than endsWithOperand, so a × is added even after a digit:
            // "3" gives "3×10^".
            if (endsWithValue()) tokens.add("\u00D7");
            tokens.add("1");
            tokens.add("0");
            tokens.add("^");
        } else if (key.equals(PiKey.INSTANCE)) {
            appendTerm("\u03C0");
        } else if (key.equals(EulerKey.INSTANCE)) {
            appendTerm("e");
        } else if (key.equals(ClearKey.INSTANCE)) {
            tokens.clear();
        } else if (key.equals(DeleteKey.INSTANCE)) {
            // Deleting from an empty formula does nothing.
            if (!tokens.isEmpty()) tokens.remove(tokens.size() - 1);
        } else {
            // Reached for any key type not handled above.
            throw new NoWhenBranchMatchedException();
        }
    }

    /** Returns the state to display. */
    public DisplayState toDisplayState() {
        switch(mode) {
        case EDIT: {
            String preview = "";
            String formula = formulaText();
            if (!formula.isEmpty()) {
                // A formula that is just a number, like "12.", gets no preview; any other shows a
                // value only when evaluation yields a ValueResult, so empty and error results
                // leave "".
                boolean isPartialNumber = PARTIAL_NUMBER_PATTERN.matches(formula);
                if (!isPartialNumber) {
                    Evaluator evaluator = new Evaluator(degrees);
                    CalcResult result = evaluator.evaluate(formula);
                    if (result instanceof ValueResult) {
                        preview = ResultFormatter.format(((ValueResult)result).value);
                    }
                }
            }
            // Defaults 12 = 4 + 8 set mode to EDIT and errorMessage to null.
            return new DisplayState(formulaText(), preview, EditMode.EDIT, null, 12);
        }
        case RESULT: {
            // Defaults 10 = 2 + 8 give an empty preview and a null errorMessage; the formula slot
            // carries the result text.
            return new DisplayState(result, null, EditMode.RESULT, null, 10);
        }
        case ERROR: {
            // Defaults 2 give an empty preview; the formula stays visible beside the error
            // message.
            return new DisplayState(formulaText(), null, EditMode.ERROR, errorMessage, 2);
        }}
        throw new NoWhenBranchMatchedException();
    }
}
