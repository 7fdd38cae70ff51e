/*
 * Empty abstract CommandBase subtype, named for the action ids 256 and 512.
 */
package app.compat.accessibility;

import support.CommandBase;

public abstract class NavigateByGranularityCommand extends CommandBase {
}
