/*
 * Marker type shared by the token classes Evaluator.tokenize produces; it has no members.
 */
package calc2;

public interface Token {}
