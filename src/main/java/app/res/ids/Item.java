package app.res.ids;

/**
 * The item type of TypedAdapter.
 */
public class Item {
}
