/*
 * Specializes BaseHolder to Item and adds no members of its own.
 */
package app.res.ids;

import app.base.core.BaseHolder;

public class TypedAdapter extends BaseHolder<Item> {

}
