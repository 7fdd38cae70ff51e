/*
 * Builds one of several activity-bound objects on demand, chosen by arg. Values 0 to 5 return the
 * value held in t, the results of f() and e(), a Q_2 built from the application, the activity and
 * its intent extras, the result of reportFullyDrawn, and a g.o_2 wrapping executor i with a case-4
 * provider. Any other value builds a w_2 around a t_2, registers it on API 33 and later, and
 * returns it.
 */
package app.calculator;

import K.t_2;

import ai.kbird.calculatorvault.MainActivity;

import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Q_2;
import androidx.lifecycle.V_2;

import g.w_2;

/** Lazily created parts of the activity, selected by {@code arg}. */
public final class MainActivityProvider extends E1.k_2 implements D1.a_2 {
    public final int arg;

    public final MainActivity activity;

    public MainActivityProvider(MainActivity mainActivity, int i_case) {
        super(0);
        this.arg = i_case;
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        switch (this.arg) {
            case 0:
                return (V_2) this.activity.t.getValue();
            case 1:
                return this.activity.f();
            case 2:
                return this.activity.e();
            case 3: {
                MainActivity mainActivity = this.activity;
                Application application = mainActivity.getApplication();
                // A missing intent yields null extras rather than an exception.
                Bundle extras = mainActivity.getIntent() != null ? mainActivity.getIntent().getExtras() : null;
                return new Q_2(application, mainActivity, extras);
            }
            case 4:
                this.activity.reportFullyDrawn();
                // Case 4 calls reportFullyDrawn on each call; it is not guarded against repeats
                // here.
                return r1.m_2.a;
            case 5: {
                MainActivity mainActivity2 = this.activity;
                // Case 5 passes a new case-4 provider, so invoking it later through g.o_2 runs
                // reportFullyDrawn.
                MainActivityProvider reportFullyDrawn = new MainActivityProvider(mainActivity2, 4);
                g.g_2 executor = mainActivity2.i;
                return new g.o_2(executor, reportFullyDrawn);
            }
            default: {
                MainActivity mainActivity3 = this.activity;
                t_2 onBack = new t_2(8, mainActivity3);
                w_2 dispatcher = new w_2(onBack);
                // Below API 33 the w_2 is returned without any registration; on API 33 and later
                // it is registered on the main thread.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!E1.j_2.a(Looper.myLooper(), Looper.getMainLooper())) {
                        Looper mainLooper = Looper.getMainLooper();
                        // Off the main thread the registration is posted to the main looper, so it
                        // runs later and the w_2 is returned before it is registered.
                        new Handler(mainLooper).post(new c0.a_2(1, mainActivity3, dispatcher));
                    } else {
                        g.e_2 observer = new g.e_2(dispatcher, mainActivity3);
                        // On the main thread g.e_2 is added to d right away, before the w_2 is
                        // returned.
                        mainActivity3.d.a(observer);
                    }
                }

                return dispatcher;
            }
        }
    }
}
