/*
 * Supplies the Cast framework's configuration: getCastOptions builds options that carry only a
 * fixed receiver application id, and getAdditionalSessionProviders returns null instead of a list.
 */
package cn.pelnevik.www.covermedia.ui.widget.media.music;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.List;

/**
 * Provides the Cast options for this app.
 */
public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context appContext) {
        CastOptions.Builder builder = new CastOptions.Builder();
        // The receiver id is a literal, and it selects which receiver app Cast sessions launch.
        builder.setReceiverApplicationId("CC1AD845");
        return builder.build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
