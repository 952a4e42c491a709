/*
 * Loads the native library wtf when the class is initialised and forwards SignProvider calls to
 * its two native functions. If the library cannot be loaded, initialising the class throws
 * UnsatisfiedLinkError.
 */
package cn.pelnevik.lib.common.manager;

import app.resource.api.SignProvider;

public class SignManager implements SignProvider {
    static {
        System.loadLibrary("wtf");
    }

    public static native String getFinalDeviceId(String uuid);

    @Override
    public String finalDeviceId(String uuid) {
        return getFinalDeviceId(uuid);
    }

    @Override
    public String sign(String first, String second, String third) {
        return getSign(first, second, third);
    }

    public static native String getSign(String first, String second, String third);
}
