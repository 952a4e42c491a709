/*
 * Extends BaseCustomData with one public mutable flag, false until set.
 */
package app.res.ids;

import app.base.data.BaseCustomData;

public class ToggleConfig extends BaseCustomData {
  public boolean enabled;
}
