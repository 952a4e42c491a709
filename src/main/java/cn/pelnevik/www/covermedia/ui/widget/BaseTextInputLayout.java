/*
 * Material TextInputLayout subclass that adds only a protected no-argument constructor, which
 * passes a null context to the parent.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import com.google.android.material.textfield.TextInputLayout;

public class BaseTextInputLayout extends TextInputLayout {


    protected BaseTextInputLayout() {
        super(null);
    }

}
