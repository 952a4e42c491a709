package app.lib.res.ids.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Stand-in written from its subclass GuidePageFragment (the class was missing): the lib's page
 * fragment base. onCreateView inflates getLayoutResId, then calls bindView, handleBundle with the
 * saved state (null on first creation) and initView, in that order.
 */
public abstract class BasePageFragment extends Fragment {

    protected abstract int getLayoutResId();

    protected abstract void bindView(View view);

    public void handleBundle(Bundle bundle) {
    }

    public void initView(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        bindView(view);
        handleBundle(savedInstanceState);
        initView(view);
        return view;
    }
}
