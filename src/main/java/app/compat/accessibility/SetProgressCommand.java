/*
 * Empty abstract CommandBase subtype, named as the argument class of the set-progress action.
 */
package app.compat.accessibility;

import support.CommandBase;

public abstract class SetProgressCommand extends CommandBase {
}
