/*
 * Empty abstract CommandBase subtype, named for the action ids 1024 and 2048.
 */
package app.compat.accessibility;

import support.CommandBase;

public abstract class NavigateByHtmlCommand extends CommandBase {
}
