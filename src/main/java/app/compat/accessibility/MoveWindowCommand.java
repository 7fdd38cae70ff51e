/*
 * Empty abstract CommandBase subtype, named as the argument class of the move-window action.
 */
package app.compat.accessibility;

import support.CommandBase;

public abstract class MoveWindowCommand extends CommandBase {
}
