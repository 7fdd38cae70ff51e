package calc2;

/**
 * Marker type shared by the keys that the editor handles.
 */
public interface CalcKey {}
