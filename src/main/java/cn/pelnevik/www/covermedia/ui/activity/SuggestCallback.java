/*
 * Applies search suggestions for one keyword to NewSearchActivity. Failure and finish only call
 * through to HttpObserver. A non-empty response hides the tabs, the empty layout and the history
 * list, sets allowExit, and hands the keyword and suggestion list to the suggestion adapter.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.view.View;

import app.http.HttpObserver;

import cn.pelnevik.lib.http.data.entity.HttpResultEntity;
import cn.pelnevik.www.covermedia.data.entity.KeyListEntity;

import java.util.Arrays;

class SuggestCallback extends HttpObserver<HttpResultEntity<KeyListEntity>> {
  private final NewSearchActivity activity;

  private final String keyword;

  SuggestCallback(NewSearchActivity activity, String keyword) {
    this.activity = activity;
    this.keyword = keyword;
  }

  @Override
  protected void onFailure(int errorCode, String message) throws Exception {
    super.onFailure(errorCode, message);
  }

  @Override
  protected void onFinish() {
    super.onFinish();
  }

  @Override
  protected void onSuccess(HttpResultEntity<KeyListEntity> httpResultEntity)
      throws Exception {
    super.onSuccess(httpResultEntity);
    // Views are not touched once the activity is finishing.
    if (activity.isFinishing()) return;

    if (httpResultEntity != null && httpResultEntity.getObject() != null) {
      String[] suggestions = httpResultEntity.getObject().getSuggest();
      activity.allowExit = true;
      activity.tabLayout.setVisibility(View.GONE);
      activity.mEmptyLayout.setVisibility(View.GONE);
      activity.historyRecyclerView.setVisibility(View.GONE);
      // The keyword is given to the adapter before the items so it is in place when the new list
      // is bound.
      activity.suggestionAdapter.setKeyword(keyword);
      // A null array becomes an empty list, so the adapter is cleared instead of keeping stale
      // suggestions.
      if (suggestions == null) suggestions = new String[0];
      activity.suggestionAdapter.setItems(Arrays.asList(suggestions));
    }
  }
}
