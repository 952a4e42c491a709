/*
 * Holds a second table of named int identifiers, built like the drawable one: values rise
 * strictly, and all are compile-time constants except two blank finals set in the static block.
 * Every value here, from 2131624003 up, lies above the largest drawable value, 2131231581, so the
 * two tables never share a number.
 */
package app.resource2;

public final class MipmapIds {
  public static final int default_image_16_9 = 2131624003;

  public static final int default_image_19_5 = 2131624004;

  public static final int default_image_2_1 = 2131624005;

  public static final int default_image_4_3 = 2131624006;

  public static final int default_image_5_2 = 2131624007;

  public static final int emotion_delete_day = 2131624029;

  public static final int emotion_delete_night = 2131624030;

  public static final int ic_aux_error = 2131624126;

  public static final int ic_back_day = 2131624131;

  /**
   * This value skips 2131624132, so the day and night back icons are two apart rather than
   * adjacent.
   */
  public static final int ic_back_night = 2131624133;

  public static final int ic_dialog_account_alert_close = 2131624219;

  public static final int ic_dialog_account_alert_icon = 2131624220;

  public static final int ic_emotion_day = 2131624236;

  public static final int ic_emotion_night = 2131624237;

  public static final int ic_empty_refresh = 2131624240;

  public static final int ic_keyboard_day = 2131624254;

  public static final int ic_keyboard_night = 2131624255;

  public static final int ic_mask_close = 2131624279;

  public static final int ic_mask_next = 2131624280;

  public static final int ic_no_network = 2131624340;

  public static final int ic_refresh_large = 2131624387;

  public static final int ic_thumb_heart_1 = 2131624447;

  public static final int ic_thumb_heart_2 = 2131624448;

  public static final int ic_thumb_heart_3 = 2131624449;

  public static final int ic_thumb_heart_4 = 2131624450;

  public static final int lib_action_bar_bg = 2131624645;

  public static final int lib_ic_back_night = 2131624646;

  /**
   * Blank final assigned 2131624647 in the static block. Like thumb_cursor below, it is read at
   * run time rather than inlined and cannot serve as a case label.
   */
  public static final int lib_ic_close;

  public static final int lib_ic_empty_refresh = 2131624648;

  public static final int lib_ic_no_network = 2131624649;

  public static final int lib_ic_refresh_large = 2131624650;

  public static final int lib_ic_yes = 2131624651;

  public static final int lib_tab_cover_day_normal = 2131624652;

  public static final int lib_tab_msg_number_more_bg = 2131624653;

  public static final int lib_tab_msg_number_normal_bg = 2131624654;

  public static final int news_loading = 2131624719;

  public static final int no_subscribed_topic = 2131624720;

  public static final int rmt_ic_empty_content = 2131624742;

  public static final int thumb_bg = 2131624771;

  public static final int thumb_cursor;

  /**
   * This value skips 2131624773, one above thumb_cursor's 2131624772, and is the largest in the
   * class.
   */
  public static final int thumb_hand = 2131624774;

  static {
    lib_ic_close = 2131624647;
    thumb_cursor = 2131624772;
  }
}
