package calc2;

/**
 * Marker type shared by the value, error and empty results of an evaluation.
 */
public interface CalcResult {}
