/*
 * Declares a final subclass of BaseHolder, with no members, extending its raw type.
 */
package app.base;

import app.base.core.BaseHolder;

public final class ObjectHolder extends BaseHolder {
}
