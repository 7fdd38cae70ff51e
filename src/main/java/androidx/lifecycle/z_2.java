/*
 * Keeps A_2's activity counts in step with the activity lifecycle and attaches a fresh z_2$a to
 * each activity through y_2.a before it is created. Pausing decrements the resumed count e, and at
 * zero posts j on handler h after 700 ms. Stopping decrements the started count d, and at zero,
 * when f is set, dispatches ON_STOP and sets g so the next first start dispatches ON_START again.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public final class z_2 extends h_2 {
    final A_2 this$0;

    public z_2(A_2 processOwner) {
        this.this$0 = processOwner;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        E1.j_2.e(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        E1.j_2.e(activity, "activity");
        A_2 processOwner = this.this$0;
        int count = processOwner.e - 1;
        processOwner.e = count;
        if (count == 0) {
            Handler handler = processOwner.h;
            E1.j_2.b(handler);
            // The delay gives another activity time to resume; if it does, z_2$a removes j, so a
            // quick switch between activities sends no pause-related event.
            handler.postDelayed(processOwner.j, 700);
        }
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        E1.j_2.e(activity, "activity");
        y_2.a(activity, new z_2$a(this.this$0));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        E1.j_2.e(activity, "activity");
        A_2 processOwner = this.this$0;
        int count = processOwner.d - 1;
        processOwner.d = count;
        // ON_STOP is sent only when f is already true, so a stop with no earlier handling of j
        // sends nothing.
        if (count == 0 && processOwner.f) {
            processOwner.i.d(n_2.ON_STOP);
            processOwner.g = true;
        }
    }

}
