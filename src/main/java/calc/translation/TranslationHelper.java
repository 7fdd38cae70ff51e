/*
 * Bridges Android's view translation calls to objects reached from a HistoryLoad.
 * requestTranslations turns each id whose lookup yields a text list into a ViewTranslationRequest,
 * and onTranslationResponses feeds translated text back through a callback stored on the same
 * looked-up object. Both resolve an id by narrowing it to int for historyLoad.f().e, and both skip
 * an id wherever a step yields null.
 */
package calc.translation;

import E0.h_2;
import E0.m_2;
import E0.p_2;
import E0.s_2;

import E1.j_2;

import G0.f_2;

import android.os.Looper;
import android.util.LongSparseArray;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

import java.util.List;
import java.util.function.Consumer;

import y0.G0_2;

public final class TranslationHelper {
    public static final TranslationHelper INSTANCE = new TranslationHelper();

    /**
     * Walks the responses by index and drops an entry if it lacks an android:text value or text,
     * or if the holder, its a field, the h_2.j entry or that entry's callback is null.
     */
    public static void applyTranslations(HistoryLoad historyLoad, LongSparseArray longSparseArray) {
        int size = longSparseArray.size();
        for (int i = 0; i < size; i++) {
            long id = longSparseArray.keyAt(i);
            ViewTranslationResponse viewTranslationResponse = (ViewTranslationResponse) longSparseArray.get(id);
            if (viewTranslationResponse != null) {
                TranslationResponseValue value = viewTranslationResponse.getValue("android:text");
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        // Only the low 32 bits of the id are used for the lookup.
                        G0_2 holder = (G0_2) historyLoad.f().e((int) id);
                        if (holder != null) {
                            m_2 node = holder.a;
                            if (node != null) {
                                s_2 key = h_2.j;
                                E0.a_2 action = (E0.a_2) node.d.d.get(key);
                                if (action != null) {
                                    D1.c_2 callback = (D1.c_2) action.b;
                                    if (callback != null) {
                                        // The translated text is passed on as a new f_2 built from
                                        // its string form.
                                        callback.i(new f_2(text.toString(), null, 6));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Emits at most one request per id, in the order of ids, through consumer.accept.
     */
    public final void requestTranslations(HistoryLoad historyLoad, long[] ids, int[] formats, Consumer<ViewTranslationRequest> consumer) {
        for (long id : ids) {
            G0_2 holder = (G0_2) historyLoad.f().e((int) id);
            if (holder != null) {
                m_2 node = holder.a;
                if (node != null) {
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(historyLoad.d.getAutofillId(), node.g);
                    List list = (List) node.d.d.get(p_2.u);
                    if (list != null) {
                        // The list goes through a.a_2.B with "\n" and 62, and a null result sends
                        // no request for this id.
                        String joined = a.a_2.B(list, "\n", null, 62);
                        if (joined != null) {
                            builder.setValue("android:text", TranslationRequestValue.forText(new f_2(joined, null, 6)));
                            consumer.accept(builder.build());
                        }
                    }
                }
            }
        }
    }

    public final void onTranslationResponses(HistoryLoad historyLoad, LongSparseArray<ViewTranslationResponse> longSparseArray) {
        // j_2.a compares the main looper's thread with the current one, and when it returns true
        // the responses are applied at once.
        if (j_2.a(Looper.getMainLooper().getThread(), Thread.currentThread())) {
            applyTranslations(historyLoad, longSparseArray);
            return;
        }
        // Responses are applied on the main thread.
        historyLoad.d.post(new TranslationRunnable(0, historyLoad, longSparseArray));
    }
}
