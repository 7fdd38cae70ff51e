/*
 * Counts activities that reach post-started and post-resumed on the shared A_2 object, using its
 * fields d and e. When the resumed count first reaches 1, it either dispatches ON_RESUME through i
 * and clears f, or cancels the runnable j that z_2.onActivityPaused posted.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.os.Handler;

public final class z_2$a extends h_2 {
    final A_2 this$0;

    public z_2$a(A_2 processOwner) {
        this.this$0 = processOwner;
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        E1.j_2.e(activity, "activity");
        A_2 processOwner = this.this$0;
        int count = processOwner.e + 1;
        processOwner.e = count;
        if (count == 1) {
            if (processOwner.f) {
                processOwner.i.d(n_2.ON_RESUME);
                processOwner.f = false;
            } else {
                Handler handler = processOwner.h;
                E1.j_2.b(handler);
                // A pause followed by a resume within the 700 ms that z_2 waits removes j before
                // it runs, so neither event is dispatched.
                handler.removeCallbacks(processOwner.j);
            }
        }
    }

    @Override
    public final void onActivityPostStarted(Activity activity) {
        E1.j_2.e(activity, "activity");
        A_2 processOwner = this.this$0;
        int count = processOwner.d + 1;
        processOwner.d = count;
        // ON_START goes out only on the first started activity and only when g is set;
        // z_2.onActivityStopped sets g after sending ON_STOP.
        if (count == 1 && processOwner.g) {
            processOwner.i.d(n_2.ON_START);
            processOwner.g = false;
        }
    }

}
