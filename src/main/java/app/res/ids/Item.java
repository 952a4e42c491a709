package app.res.ids;

import app.base.data.BaseCustomData;
import app.base.data.CustomDataHolder;

/**
 * The item type of TypedAdapter.
 */
public abstract class Item extends CustomDataHolder<BaseCustomData> {
}
