/*
 * A clickable text span that passes the click to ClickTracker, then opens
 * NewActiveContainerActivity with the "link" value of its parameter map as the "URL" extra, and
 * draws the linked text blue, underlined and italic.
 */
package cn.pelnevik.www.covermedia.ui.widget;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.pelnevik.www.covermedia.ui.activity.NewActiveContainerActivity;

import com.sobey.tmkit.dev.track2.ClickTracker;

import java.util.HashMap;

class LinkSpan extends ClickableSpan {

    final RobotEmotionTextView textView;
    final HashMap linkParams;

    LinkSpan(RobotEmotionTextView tv, HashMap link_params) {
        textView = tv;
        linkParams = link_params;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // The cast needs the "link" entry to be a String or absent; an absent key puts a null URL
        // in the intent.
        String url = (String) linkParams.get("link");
        //跳转
        Intent intent = new Intent(textView.getContext(), NewActiveContainerActivity.class);
        intent.putExtra("URL", url);
        textView.getContext().startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(0xFF2880ED);
        ds.setUnderlineText(true);
        ds.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC));
    }
}
