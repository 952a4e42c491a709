/*
 * Binds the four views of a department row to the fields of a DepartmentItemViewHolder by looking
 * up each id in the source view, and nulls those fields on unbind, which may run only once per
 * binding.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class DepartmentListAdapter$DepartmentItemViewHolder_ViewBinding implements Unbinder {
  private DepartmentListAdapter.DepartmentItemViewHolder target;

  public DepartmentListAdapter$DepartmentItemViewHolder_ViewBinding(
      DepartmentListAdapter.DepartmentItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the given
    // type; the quoted field name is used in that error message.
    target.mImMedal = Utils.findRequiredViewAsType(source, R.id.img_medal, "field 'mImMedal'", ImageView.class);
    target.mImgDepartLogo = Utils.findRequiredViewAsType(source, R.id.img_depart_logo, "field 'mImgDepartLogo'", ImageView.class);
    target.mImdRed = Utils.findRequiredViewAsType(source, R.id.img_red_point, "field 'mImdRed'", ImageView.class);
    target.mTxtDepartName = Utils.findRequiredViewAsType(source, R.id.txt_department_name, "field 'mTxtDepartName'", TextView.class);
  }

  @Override
  public void unbind() {
    DepartmentListAdapter.DepartmentItemViewHolder target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImMedal = null;
    target.mImgDepartLogo = null;
    target.mImdRed = null;
    target.mTxtDepartName = null;
  }
}
