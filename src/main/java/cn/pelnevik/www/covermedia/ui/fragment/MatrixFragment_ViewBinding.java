/*
 * ButterKnife binding for MatrixFragment. It assigns the required matrix_rv SuperRecyclerView on
 * construction. On unbind it nulls that field and the target, so a repeated unbind throws
 * IllegalStateException.
 */
package cn.pelnevik.www.covermedia.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.pelnevik.www.covermedia.ui.widget.SuperRecyclerView;

import com.hongyuan.news.R;

public class MatrixFragment_ViewBinding implements Unbinder {
  private MatrixFragment target;

  @UiThread
  public MatrixFragment_ViewBinding(MatrixFragment target, View source) {
    this.target = target;

    // Fails at bind time if matrix_rv is missing or is not a SuperRecyclerView.
    target.mMatrixRecyclerView = Utils.findRequiredViewAsType(source, R.id.matrix_rv, "field 'mMatrixRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    MatrixFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMatrixRecyclerView = null;
  }
}
