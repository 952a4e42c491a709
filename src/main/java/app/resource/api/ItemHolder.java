package app.resource.api;

import android.content.Context;

/**
 * Recreated from its users (the type was missing from the tree): what DeviceIdProvider asks for
 * the device id; the lib DeviceIdManager implements it.
 */
public interface ItemHolder {

    String provideDeviceId(Context context);
}
