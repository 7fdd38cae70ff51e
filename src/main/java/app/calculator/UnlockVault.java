package app.calculator;

import N1.w_2;

import android.content.SharedPreferences;
import android.util.Base64;

import app.vault.VaultCrypto;

import g.t_2;

import java.util.Arrays;

/**
 * Derives a key from the typed password with the stored salt and iteration count and checks it against the
 * stored verifier. Returns the key if it matches, or {@code null} otherwise.
 */
public final class UnlockVault extends x1.i_2 implements D1.e_2 {
    public final CalculatorViewModel viewModel;
    public final String password;

    public UnlockVault(CalculatorViewModel calculatorViewModel, String password, v1.d_2 continuation) {
        super(2, continuation);
        this.viewModel = calculatorViewModel;
        this.password = password;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((UnlockVault) j((w_2) scope, (v1.d_2) continuation)).l(r1.m_2.a);
    }

    @Override
    public final v1.d_2 j(Object value, v1.d_2 continuation) {
        return new UnlockVault(this.viewModel, this.password, continuation);
    }

    @Override
    public final Object l(Object result) {
        t_2.v(result);
        char[] chars = this.password.toCharArray();
        E1.j_2.d(chars, "toCharArray(...)");
        SharedPreferences prefs = this.viewModel.store.prefs;
        // A missing or undecodable salt or verifier falls through to null, the same result as a
        // wrong password.
        String saltText = prefs.getString("s", null);
        if (saltText != null) {
            byte[] salt = Base64.decode(saltText, 2);
            if (salt != null) {
                String verifierText = prefs.getString("v", null);
                if (verifierText != null) {
                    byte[] verifier = Base64.decode(verifierText, 2);
                    if (verifier != null) {
                        // The default 600000 matches the count that setup stores. It applies only
                        // when "i" is absent.
                        byte[] key = VaultCrypto.deriveKey(chars, salt, prefs.getInt("i", 600000));
                        byte[] opened = VaultCrypto.open(key, verifier, VaultCrypto.VERIFIER_AAD);
                        // A null from open() counts as a mismatch. The password is accepted only
                        // if the opened bytes equal the constant verifier.
                        if (opened == null ? false : Arrays.equals(opened, VaultCrypto.VERIFIER)) {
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
