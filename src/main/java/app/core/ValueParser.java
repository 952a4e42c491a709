package app.core;

/**
 * Recreated from its caller (the class was missing from the tree): the kinds of number a value is
 * parsed as, switched on by NumberTypeSwitchMap.
 */
public class ValueParser {

    public enum NumberType {
        INT,
        LONG,
        BIG_INTEGER
    }
}
