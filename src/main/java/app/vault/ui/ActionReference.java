/*
 * Runs a no-argument vault action on the VaultViewModel held as this function reference's
 * receiver, with id picking the method. The superclass keeps the arity, receiver, owner, name and
 * signature given to the constructor.
 */
package app.vault.ui;

import app.calculator.VaultViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The references to the vault actions that the screens pass as click handlers, chosen by {@code id}:
 * 1 closeEditor, 2 lock, 3 newNote, 4 cancelSetup.
 */
public final class ActionReference extends FunctionReferenceImpl implements Function0 {
    public final int id;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // The receiver must be a VaultViewModel, or the first invoke throws ClassCastException.
        VaultViewModel viewModel = (VaultViewModel) this.receiver;
        switch (id) {
            case 1:
                viewModel.closeEditor();
                break;
            case 2:
                viewModel.lock();
                break;
            case 3:
                viewModel.newNote();
                break;
            // Any id other than 1, 2 or 3 reaches cancelSetup, not only 4.
            default:
                viewModel.cancelSetup();
                break;
        }
        return Unit.INSTANCE;
    }
}
