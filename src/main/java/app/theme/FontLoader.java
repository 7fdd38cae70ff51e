package app.theme;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.FontWeight;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import app.vault.ui.DefaultFactory;
import support.Texts;

/**
 * Chooses a font from lazily resolved files: the variable file first, then the fallback file, and
 * finally FontFamily.Default.
 */
public abstract class FontLoader {

    public static final Lazy variableFontFile = LazyKt.lazy(new DefaultFactory(2));
    public static final Lazy fallbackFontFile = LazyKt.lazy(new DefaultFactory(3));
    public static final Lazy condensedFont = LazyKt.lazy(new DefaultFactory(4));

    public static final Lazy regularFont = LazyKt.lazy(new DefaultFactory(5));

    public static FontFamily loadFont(float width) {
        Object result;
        Object fallbackResult;
        File file = (File) variableFontFile.getValue();
        if (file != null) {
            try {
                FontWeight weight = FontWeight.Companion.getNormal();
                FontVariation.Setting weightSetting = FontVariation.INSTANCE.weight(400);
                // A width of zero or less throws inside the try, so the result becomes FontFamily.Default
                // instead of the error propagating.
                List list = Arrays.asList(Texts.font(file, weight, new FontVariation.Settings(new FontVariation.Setting[]{weightSetting, FontVariation.INSTANCE.width(width)}), 4));
                Intrinsics.checkNotNullExpressionValue(list, "asList(...)");
                result = FontFamilyKt.FontFamily(list);
            } catch (Throwable error) {
                result = ResultKt.createFailure(error);
            }
            // A captured failure becomes FontFamily.Default. Once the variable file exists, the fallback
            // file is never tried, even if loading fails.
            return (FontFamily) (result instanceof Result.Failure ? FontFamily.Companion.getDefault() : result);
        }
        File fallbackFile = (File) fallbackFontFile.getValue();
        if (fallbackFile != null) {
            try {
                List fallbackFonts = Arrays.asList(Texts.font(fallbackFile, null, null, 14));
                Intrinsics.checkNotNullExpressionValue(fallbackFonts, "asList(...)");
                fallbackResult = FontFamilyKt.FontFamily(fallbackFonts);
            } catch (Throwable fallbackError) {
                fallbackResult = ResultKt.createFailure(fallbackError);
            }
            return (FontFamily) (fallbackResult instanceof Result.Failure ? FontFamily.Companion.getDefault() : fallbackResult);
        }
        return FontFamily.Companion.getDefault();
    }
}
