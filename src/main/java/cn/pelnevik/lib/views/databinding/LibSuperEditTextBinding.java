/*
 * Binds a LinearLayout-rooted input layout to seven child views: the box_edit container, a check
 * box, the emotion edit text and emotion layout, the imageView_switch image, the ll_syn container
 * and the textView_send view. Both inflate overloads hand the tree to bind. bind looks up the
 * seven ids one at a time in a fixed order and throws on the first that is absent, so a binding is
 * built only when every child exists. All fields are final and public, giving callers direct,
 * unchanging references.
 */
package cn.pelnevik.lib.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import cn.pelnevik.lib.views.emoji.EmotionEditText;
import cn.pelnevik.lib.views.emoji.EmotionLayout;

public final class LibSuperEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout boxEdit;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final EmotionEditText emotionEditText;

  @NonNull
  public final EmotionLayout emotionLayout;

  @NonNull
  public final ImageView imageViewSwitch;

  @NonNull
  public final LinearLayout llSyn;

  @NonNull
  public final TextView textViewSend;

  /**
   * Private and called only from bind after all seven lookups succeed, with the root already cast.
   */
  private LibSuperEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout boxEdit, @NonNull CheckBox check,
      @NonNull EmotionEditText emotionEditText, @NonNull EmotionLayout emotionLayout,
      @NonNull ImageView imageViewSwitch, @NonNull LinearLayout llSyn,
      @NonNull TextView textViewSend) {
    this.rootView = rootView;
    this.boxEdit = boxEdit;
    this.check = check;
    this.emotionEditText = emotionEditText;
    this.emotionLayout = emotionLayout;
    this.imageViewSwitch = imageViewSwitch;
    this.llSyn = llSyn;
    this.textViewSend = textViewSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibSuperEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibSuperEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params for the root while
    // leaving attachment to the flag below.
    View root = inflater.inflate(LayoutIds.lib_super_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibSuperEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in field order from box_edit to textView_send; each failed lookup breaks out at
    // once, so later ids are never searched.
    missingId: {
      id = ViewIds.box_edit;
      RelativeLayout boxEdit = rootView.findViewById(id);
      if (boxEdit == null) {
        break missingId;
      }

      id = ViewIds.check;
      CheckBox check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = ViewIds.emotion_editText;
      EmotionEditText emotionEditText = rootView.findViewById(id);
      if (emotionEditText == null) {
        break missingId;
      }

      id = ViewIds.emotionLayout;
      EmotionLayout emotionLayout = rootView.findViewById(id);
      if (emotionLayout == null) {
        break missingId;
      }

      id = ViewIds.imageView_switch;
      ImageView imageViewSwitch = rootView.findViewById(id);
      if (imageViewSwitch == null) {
        break missingId;
      }

      id = ViewIds.ll_syn;
      LinearLayout llSyn = rootView.findViewById(id);
      if (llSyn == null) {
        break missingId;
      }

      id = ViewIds.textView_send;
      TextView textViewSend = rootView.findViewById(id);
      if (textViewSend == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root type surfaces as
      // ClassCastException only for otherwise complete trees.
      return new LibSuperEditTextBinding((LinearLayout) rootView, boxEdit, check, emotionEditText,
          emotionLayout, imageViewSwitch, llSyn, textViewSend);
    }
    // For example, with box_edit and check present but emotion_editText absent, id holds
    // emotion_editText and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
