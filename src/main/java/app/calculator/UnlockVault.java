package app.calculator;

import kotlinx.coroutines.CoroutineScope;

import android.content.SharedPreferences;
import android.util.Base64;

import app.vault.storage.Secrets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * Derives a key from the typed password with the stored salt and iteration count and checks it against the
 * stored verifier. Returns the key if it matches, or {@code null} otherwise.
 */
public final class UnlockVault extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalculatorViewModel viewModel;
    public final String password;

    public UnlockVault(CalculatorViewModel calculatorViewModel, String password, Continuation continuation) {
        super(2, continuation);
        this.viewModel = calculatorViewModel;
        this.password = password;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UnlockVault) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UnlockVault(this.viewModel, this.password, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        char[] chars = this.password.toCharArray();
        Intrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)");
        SharedPreferences prefs = this.viewModel.storage.prefs;
        // A missing or undecodable salt or verifier falls through to null, the same result as a
        // wrong password.
        String saltText = prefs.getString("s", null);
        if (saltText != null) {
            byte[] salt = Base64.decode(saltText, Base64.NO_WRAP);
            if (salt != null) {
                String verifierText = prefs.getString("v", null);
                if (verifierText != null) {
                    byte[] verifier = Base64.decode(verifierText, Base64.NO_WRAP);
                    if (verifier != null) {
                        // The default 600000 matches the count that setup stores. It applies only
                        // when "i" is absent.
                        byte[] key = Secrets.deriveKey(chars, salt, prefs.getInt("i", 600000));
                        byte[] opened = Secrets.decrypt(key, verifier, Secrets.magicBytes);
                        // A null from decrypt() counts as a mismatch. The password is accepted only
                        // if the opened bytes equal the constant verifier.
                        if (opened == null ? false : Arrays.equals(opened, Secrets.verifierBytes)) {
                            return key;
                        }
                        // wrong password: wipe the derived key
                        Arrays.fill(key, (byte) 0);
                    }
                }
            }
        }
        return null;
    }
}
