package app.calculator;

import N1.w_2;

import android.content.SharedPreferences;
import android.util.Base64;

import app.vault.VaultCrypto;

import g.t_2;

/**
 * Creates the vault: derives a key from the new password with a random salt and stores the salt, the
 * iteration count and an encrypted verifier. Throws if a vault is already configured. Returns the key.
 */
public final class VaultSetup extends x1.i_2 implements D1.e_2 {
    public final CalculatorViewModel viewModel;
    public final String password;

    public VaultSetup(CalculatorViewModel calculatorViewModel, String password, v1.d_2 continuation) {
        super(2, continuation);
        this.viewModel = calculatorViewModel;
        this.password = password;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((VaultSetup) j((w_2) scope, (v1.d_2) continuation)).l(r1.m_2.a);
    }

    @Override
    public final v1.d_2 j(Object value, v1.d_2 continuation) {
        return new VaultSetup(this.viewModel, this.password, continuation);
    }

    @Override
    public final Object l(Object result) {
        t_2.v(result);
        char[] chars = this.password.toCharArray();
        E1.j_2.d(chars, "toCharArray(...)");
        SharedPreferences prefs = this.viewModel.store.prefs;
        // Setup runs once. The presence of the verifier "v" marks the vault as configured.
        if (prefs.contains("v")) {
            throw new IllegalStateException("vault already configured");
        }
        byte[] salt = new byte[16];
        VaultCrypto.RANDOM.nextBytes(salt);
        // The iteration count is stored next to the salt, so unlocking derives with the same cost
        // even if this constant changes later.
        byte[] key = VaultCrypto.deriveKey(chars, salt, 600000);
        // Flag 2 is Base64.NO_WRAP. Salt, count and verifier go in one edit. commit() writes
        // synchronously, so they are stored before the key is returned.
        prefs.edit().putString("s", Base64.encodeToString(salt, 2)).putInt("i", 600000)
                .putString("v", Base64.encodeToString(VaultCrypto.seal(key, VaultCrypto.VERIFIER, VaultCrypto.VERIFIER_AAD), 2)).commit();
        return key;
    }
}
