/*
 * Supplies a default value on demand, one per variant. Variant 0 gives a new snapshot mutable
 * state holding false, 1 gives the light color set, 2 and 3 give a system font file found by name,
 * and 4 calls FontLoader.loadFont with 80. The two font searches list the system's fonts, drop
 * those without a backing file and return the first readable match or null. Nothing is cached
 * here, so each call does its work again.
 */
package app.vault.ui;

import android.graphics.fonts.Font;
import android.graphics.fonts.SystemFonts;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import app.theme.FontLoader;
import app.theme.CalcColors;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/** Lazily computed defaults (state, theme, system font files, font axes), chosen by {@code variant}. */
public final class DefaultFactory implements Function0 {
    public final int variant;

    public DefaultFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // With structural equality, writing a Boolean equal to the current one does not
                // count as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return CalcColors.lightColors;
            case 2:
                {
                    // First readable system font whose file name starts with "GoogleSansFlex", or null
                    Object result;
                    // The whole search sits in one try block. Any Throwable from the font API, the
                    // null checks or File.canRead becomes a failure value and ends as null, so a
                    // caller cannot tell an error from a missing font.
                    try {
                        Set<Font> availableFonts = SystemFonts.getAvailableFonts();
                        Intrinsics.checkNotNullExpressionValue(availableFonts, "getAvailableFonts(...)");
                        ArrayList files = new ArrayList<>();
                        // Fonts whose getFile returns null are dropped before any name is matched.
                        for (Font font : availableFonts) {
                            File file = font.getFile();
                            if (file != null) {
                                files.add(file);
                            }
                        }
                        Iterator iterator = files.iterator();
                        // This is a linear scan in the Set's iteration order, so when several
                        // files match, the one returned depends on that order. The loop exits with
                        // the first match, or with null once the iterator runs out.
                        while (true) {
                            Object candidate;
                            if (iterator.hasNext()) {
                                candidate = iterator.next();
                                File file = (File) candidate;
                                String name = file.getName();
                                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                // Any file name that begins with the prefix counts, whatever
                                // follows it, but an unreadable file is skipped and the scan goes
                                // on.
                                if (!name.startsWith("GoogleSansFlex") || !file.canRead()) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            result = candidate;
                            break;
                        }
                    } catch (Throwable error) {
                        result = ResultKt.createFailure(error);
                    }
                    // A failure maps to null; otherwise the matching File is returned, or the null
                    // left by a scan that found nothing.
                    return !(result instanceof Result.Failure) ? result : null;
                }
            case 3:
                {
                    // Readable system font file "GoogleSans-Regular.ttf", or null
                    Object result;
                    try {
                        Set<Font> availableFonts = SystemFonts.getAvailableFonts();
                        Intrinsics.checkNotNullExpressionValue(availableFonts, "getAvailableFonts(...)");
                        ArrayList files = new ArrayList<>();
                        for (Font font : availableFonts) {
                            File file = font.getFile();
                            if (file != null) {
                                files.add(file);
                            }
                        }
                        Iterator iterator = files.iterator();
                        while (true) {
                            Object candidate;
                            if (iterator.hasNext()) {
                                candidate = iterator.next();
                                File file = (File) candidate;
                                // This is an exact, case-sensitive name match, unlike the prefix
                                // match of variant 2.
                                if (!Intrinsics.areEqual(file.getName(), "GoogleSans-Regular.ttf") || !file.canRead()) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            result = candidate;
                            break;
                        }
                    } catch (Throwable error) {
                        result = ResultKt.createFailure(error);
                    }
                    return !(result instanceof Result.Failure) ? result : null;
                }
            case 4:
                return FontLoader.loadFont(80.0F);
            // Every variant above 4, not only 5, lands here; it differs from variant 4 only in the
            // number passed to FontLoader.loadFont.
            default:
                return FontLoader.loadFont(100.0F);
        }
    }
}
