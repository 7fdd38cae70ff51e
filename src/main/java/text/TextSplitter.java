package text;

import calc2.Evaluator;
import java.util.ArrayList;
import java.util.List;

/**
 * Splits display text back into the editor's tokens, the inverse of `CalcEditor.formulaText()`.
 */
public final class TextSplitter {
    public static List split(String text) {
        ArrayList tokens = new ArrayList();
        int position = 0;
        while (position < text.length()) {
            // Otherwise each character is its own token, so "12" splits into "1" and "2". Every
            // token is at least one character, so the loop ends; empty text gives an empty list.
            String token = text.substring(position, position + 1);
            // A function name with its "(" is one token, as the function key enters it.
            for (Object name : Evaluator.FUNCTION_NAMES) {
                if (text.startsWith(name + "(", position)) {
                    token = name + "(";
                    break;
                }
            }
            tokens.add(token);
            position += token.length();
        }
        return tokens;
    }
}
