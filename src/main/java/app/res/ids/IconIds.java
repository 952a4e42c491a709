/*
 * Holds int identifiers keyed by field name. Some are set at declaration, and ten are left blank
 * and set in the static block, which makes those ten non-constant reads that trigger class
 * initialization.
 */
package app.res.ids;

public final class IconIds {
  /**
   * Blank finals like this one get their value only in the static block; leaving one unassigned or
   * assigning it twice is a compile error.
   */
  public static final int emotion_delete_day;
  public static final int emotion_delete_night;
  public static final int ic_back_day;
  /**
   * ic_back_night is a constant at 2131624133, while its day partner stays blank and gets
   * 2131624131. The pair are therefore not adjacent, and only the night field can be inlined or
   * used as a case label.
   */
  public static final int ic_back_night = 2131624133;
  public static final int ic_dialog_account_alert_close = 2131624219;
  public static final int ic_dialog_account_alert_icon = 2131624220;
  public static final int ic_emotion_day;
  public static final int ic_emotion_night;
  public static final int ic_empty_refresh = 2131624240;
  public static final int ic_keyboard_day;
  public static final int ic_keyboard_night;
  public static final int ic_mask_close = 2131624279;
  public static final int ic_mask_next = 2131624280;
  public static final int ic_no_network = 2131624340;
  public static final int ic_refresh_large;
  public static final int ic_thumb_heart_1 = 2131624447;
  public static final int ic_thumb_heart_2 = 2131624448;
  public static final int ic_thumb_heart_3 = 2131624449;
  public static final int ic_thumb_heart_4 = 2131624450;
  /**
   * Declaration order does not follow value order here: 2131624126 is lower than ic_back_day's
   * 2131624131 above.
   */
  public static final int ic_aux_error = 2131624126;
  public static final int lib_action_bar_bg = 2131624645;
  public static final int lib_ic_back_night;
  public static final int lib_ic_close = 2131624647;
  public static final int lib_ic_empty_refresh = 2131624648;
  public static final int lib_ic_no_network = 2131624649;
  public static final int lib_ic_refresh_large = 2131624650;
  public static final int lib_ic_yes = 2131624651;
  public static final int lib_tab_cover_day_normal = 2131624652;
  public static final int lib_tab_msg_number_more_bg = 2131624653;
  public static final int lib_tab_msg_number_normal_bg = 2131624654;
  public static final int rmt_ic_empty_content = 2131624742;
  public static final int news_loading;
  public static final int default_image_16_9 = 2131624003;
  public static final int default_image_19_5 = 2131624004;
  public static final int default_image_2_1 = 2131624005;
  public static final int default_image_4_3 = 2131624006;
  public static final int default_image_5_2 = 2131624007;
  public static final int no_subscribed_topic = 2131624720;
  public static final int thumb_bg = 2131624771;
  public static final int thumb_hand = 2131624774;

  static {
    emotion_delete_day = 2131624029;
    emotion_delete_night = 2131624030;
    ic_back_day = 2131624131;
    ic_emotion_day = 2131624236;
    ic_emotion_night = 2131624237;
    ic_keyboard_day = 2131624254;
    ic_keyboard_night = 2131624255;
    ic_refresh_large = 2131624387;
    lib_ic_back_night = 2131624646;
    news_loading = 2131624719;
  }
}
