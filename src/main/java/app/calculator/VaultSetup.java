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

/**
 * Creates the vault: derives a key from the new password with a random salt and stores the salt, the
 * iteration count and an encrypted verifier. Throws if a vault is already configured. Returns the key.
 */
public final class VaultSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CalculatorViewModel viewModel;
    public final String password;

    public VaultSetup(CalculatorViewModel calculatorViewModel, String password, Continuation continuation) {
        super(2, continuation);
        this.viewModel = calculatorViewModel;
        this.password = password;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VaultSetup) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VaultSetup(this.viewModel, this.password, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        char[] chars = this.password.toCharArray();
        Intrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)");
        SharedPreferences prefs = this.viewModel.storage.prefs;
        // Setup runs once. The presence of the verifier "v" marks the vault as configured.
        if (prefs.contains("v")) {
            throw new IllegalStateException("vault already configured");
        }
        byte[] salt = new byte[16];
        Secrets.random.nextBytes(salt);
        // The iteration count is stored next to the salt, so unlocking derives with the same cost
        // even if this constant changes later.
        byte[] key = Secrets.deriveKey(chars, salt, 600000);
        // Salt, count and verifier go in one edit. commit() writes
        // synchronously, so they are stored before the key is returned.
        prefs.edit().putString("s", Base64.encodeToString(salt, Base64.NO_WRAP)).putInt("i", 600000)
                .putString("v", Base64.encodeToString(Secrets.encrypt(key, Secrets.verifierBytes, Secrets.magicBytes), Base64.NO_WRAP)).commit();
        return key;
    }
}
