package cn.pelnevik.www.covermedia.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.hongyuan.news.R;

/**
 * Text watcher for NewsClueActivity's clue editor. After each change it refreshes the submit state
 * and updates the size label. An empty text shows the default size string; otherwise the label is
 * formatted with the current length, e.g. 12 for a twelve-character clue.
 */
class NewsClueTextWatcher implements TextWatcher {
  final NewsClueActivity activity;

  NewsClueTextWatcher(NewsClueActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    activity.updateSubmitState();
    if (TextUtils.isEmpty(activity.editNewsClue.getText().toString())) {
      activity.txtContentSize.setText(activity.getString(R.string.news_clue_default_size));
    } else {
      activity.txtContentSize.setText(activity.getString(R.string.news_clue_content_size,
          activity.editNewsClue.getText().toString().length()));
    }
  }
}
