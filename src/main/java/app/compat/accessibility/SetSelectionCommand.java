/*
 * Empty abstract CommandBase subtype, named as the argument class of action id 131072.
 */
package app.compat.accessibility;

import support.CommandBase;

public abstract class SetSelectionCommand extends CommandBase {
}
