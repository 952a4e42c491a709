/*
 * Binds the background image and eight text views of RobotRecyclerViewAdapter.WeatherHolder by id,
 * then nulls them on unbind. All nine lookups are required, so the weather row layout must contain
 * every id.
 */
package cn.pelnevik.www.covermedia.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hongyuan.news.R;

public class RobotRecyclerViewAdapter$WeatherHolder_ViewBinding implements Unbinder {
  private RobotRecyclerViewAdapter.WeatherHolder target;

  public RobotRecyclerViewAdapter$WeatherHolder_ViewBinding(RobotRecyclerViewAdapter.WeatherHolder target,
      View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textView_title, "field 'textViewTitle'", TextView.class);
    // imageView_bg is read as a plain ImageView here, while the constellation row needs a
    // LeftRoundedGifImageView under the same id. Each id is resolved only inside its own row's
    // layout, so the two do not clash.
    target.imageViewBg = Utils.findRequiredViewAsType(source, R.id.imageView_bg, "field 'imageViewBg'", ImageView.class);
    target.textViewTempNow = Utils.findRequiredViewAsType(source, R.id.textView_tempNow, "field 'textViewTempNow'", TextView.class);
    target.textViewLocation = Utils.findRequiredViewAsType(source, R.id.textView_location, "field 'textViewLocation'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textView_date, "field 'textViewDate'", TextView.class);
    target.textViewTemperature = Utils.findRequiredViewAsType(source, R.id.textView_temperature, "field 'textViewTemperature'", TextView.class);
    target.textViewWeather = Utils.findRequiredViewAsType(source, R.id.textView_weather, "field 'textViewWeather'", TextView.class);
    target.textViewWind = Utils.findRequiredViewAsType(source, R.id.textView_wind, "field 'textViewWind'", TextView.class);
    target.textViewAir = Utils.findRequiredViewAsType(source, R.id.textView_air, "field 'textViewAir'", TextView.class);
  }

  @Override
  public void unbind() {
    RobotRecyclerViewAdapter.WeatherHolder target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.imageViewBg = null;
    target.textViewTempNow = null;
    target.textViewLocation = null;
    target.textViewDate = null;
    target.textViewTemperature = null;
    target.textViewWeather = null;
    target.textViewWind = null;
    target.textViewAir = null;
  }
}
