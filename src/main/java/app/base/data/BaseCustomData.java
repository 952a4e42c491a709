/*
 * Declares an empty base type for data that CustomDataHolder subclasses create.
 */
package app.base.data;

public class BaseCustomData {
}
