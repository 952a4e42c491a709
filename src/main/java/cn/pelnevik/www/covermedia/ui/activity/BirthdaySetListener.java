/*
 * Receives the picked date and stores year, month and day back on ProfileActivity, then sends an
 * age and a birthday timestamp to UserInfoUpdater.
 */
package cn.pelnevik.www.covermedia.ui.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import cn.pelnevik.www.covermedia.interaction.UserInfoUpdater;
import cn.pelnevik.www.covermedia.util.DateUtil;

class BirthdaySetListener implements DatePickerDialog.OnDateSetListener {
    final ProfileActivity activity;

    BirthdaySetListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        activity.birthYear = year;
        activity.birthMonth = month;
        activity.birthDay = day;
        // Age is the current year minus the picked year, ignoring month and day, so a birthday
        // later this year still counts as a full year.
        int age = DateUtil.getCurrentYear() - year;
        // The month goes to DateUtil.toMillis exactly as DatePicker delivered it.
        long birthday = DateUtil.toMillis(year, month, day);
        UserInfoUpdater.updateAgeAndBirthday(activity, age, birthday);

    }
}
