/*
 * Keeps the RadioButton children of a grid mutually exclusive and records the checked one's id in
 * checkedId. init installs a hierarchy forwarder that gives each added button an id and the shared
 * check listener. On each check change that listener unchecks the previous button under the
 * ignoreCheckChange guard and records the new id. setCheckedId then reports it to the
 * GroupCheckedListener. addView does the same for buttons that arrive already checked, and a
 * caller's own hierarchy listener is chained behind the internal forwarder.
 */
package cn.pelnevik.www.covermedia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.GridLayout;
import android.widget.RadioButton;

/**
 * 多行的RadioGroup<br/>
 */
public class MultiRowRadioGroup extends GridLayout {

    /**
     * -1 means no button is checked; it equals View.NO_ID, the id of a view that has none.
     */
    private int checkedId = -1;
    private GroupCheckedListener checkedChangeCallback;
    private HierarchyChangeForwarder hierarchyListener;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    /**
     * Set while the group unchecks the previous button, so the callback fired by that
     * setChecked(false) returns early instead of re-entering and overwriting checkedId.
     */
    private boolean ignoreCheckChange = false;

    public MultiRowRadioGroup(Context context) {
        super(context);
        init();
    }

    public MultiRowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultiRowRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MultiRowRadioGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Searches descendants for the id; a missing id or a view that isn't a RadioButton is silently
     * ignored.
     */
    private void setRadioChecked(int id, boolean checked) {
        View view = findViewById(id);
        if (view != null && view instanceof RadioButton) {
            RadioButton btn = (RadioButton) view;
            btn.setChecked(checked);
        }
    }

    private void setCheckedId(int id) {
        this.checkedId = id;
        if (this.checkedChangeCallback != null) {
            this.checkedChangeCallback.onCheckedChanged(this, this.checkedId);
        }
    }

    public void init() {
        this.checkedChangeListener = new ButtonCheckedListener();
        this.hierarchyListener = new HierarchyChangeForwarder();
        // Calls super because the overridden setter below only stores a delegate on the forwarder
        // and would not install it.
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    /**
     * Runs before the child is attached, so a button that is already checked replaces the current
     * selection here rather than through the check listener.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof RadioButton) {
            RadioButton button = (RadioButton) child;
            if (button.isChecked()) {
                ignoreCheckChange = true;
                if (checkedId != -1) {
                    setRadioChecked(checkedId, false);
                }
                ignoreCheckChange = false;
                setCheckedId(button.getId());
            }
        }
        super.addView(child, index, params);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(GroupCheckedListener listener) {
        this.checkedChangeCallback = listener;
    }

    /**
     * Stores the caller's listener as the delegate instead of replacing the forwarder, so new
     * buttons still get ids and the check listener.
     */
    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        hierarchyListener.delegate = listener;
    }

    /**
     * Example: with A (id 10) checked, tapping B (id 11) fires this for B; A is unchecked with the
     * guard on, so A's callback returns early, then checkedId becomes 11 and the group listener
     * hears 11.
     */
    private class ButtonCheckedListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (ignoreCheckChange) {
                return;
            }
            ignoreCheckChange = true;
            if (checkedId != -1) {
                setRadioChecked(checkedId, false);
            }
            ignoreCheckChange = false;
            int id = buttonView.getId();
            setCheckedId(id);
        }

    }

    private class HierarchyChangeForwarder implements OnHierarchyChangeListener {

        private OnHierarchyChangeListener delegate;

        @Override
        public void onChildViewAdded(View parent, View child) {
            // Only direct RadioButton children are wired; a generated id lets setRadioChecked find
            // the button again later.
            if (parent == MultiRowRadioGroup.this && child instanceof RadioButton) {
                int id = child.getId();
                if (id == -1) {
                    id = View.generateViewId();
                    child.setId(id);
                }
                ((RadioButton) child).setOnCheckedChangeListener(checkedChangeListener);
            }

            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            // Detaching the listener stops a removed button from changing the group's selection.
            if (parent == MultiRowRadioGroup.this && child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            }
            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }

    /**
     * Called from setCheckedId with the group and the id it just recorded.
     */
    public interface GroupCheckedListener {
        void onCheckedChanged(MultiRowRadioGroup group, int checkId);
    }
}
