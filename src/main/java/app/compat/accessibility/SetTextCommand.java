/*
 * Empty abstract CommandBase subtype, named as the argument class of action id 2097152.
 */
package app.compat.accessibility;

import support.CommandBase;

public abstract class SetTextCommand extends CommandBase {
}
