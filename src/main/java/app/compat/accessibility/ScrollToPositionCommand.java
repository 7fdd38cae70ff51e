/*
 * Empty abstract CommandBase subtype, named as the argument class of the scroll-to-position
 * action.
 */
package app.compat.accessibility;

import support.CommandBase;

public abstract class ScrollToPositionCommand extends CommandBase {
}
