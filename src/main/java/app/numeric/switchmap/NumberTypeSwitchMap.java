/*
 * Builds, once at class load, a table from each number type's ordinal to a small case number, so a
 * switch on a number type can branch by indexing this array.
 */
package app.numeric.switchmap;

class NumberTypeSwitchMap {
    // Maps each number type ordinal to its switch case index; missing constants are skipped
    static final int[] $SwitchMap$app$core$ValueParser$NumberType = new int[app.core.ValueParser.NumberType.values().length];

    static {
        // INT maps to 1, LONG to 2 and BIG_INTEGER to 3; slots for any other number type keep the
        // default 0, which matches no case.
        try {
            $SwitchMap$app$core$ValueParser$NumberType[app.core.ValueParser.NumberType.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ValueParser$NumberType[app.core.ValueParser.NumberType.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$ValueParser$NumberType[app.core.ValueParser.NumberType.BIG_INTEGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
