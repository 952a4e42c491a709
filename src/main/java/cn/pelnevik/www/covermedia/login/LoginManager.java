/*
 * Keeps the active login provider and gates actions behind login and phone binding. The provider
 * is set by setProvider or initProvider and cleared by logout. isLoggedIn needs both a provider
 * and a stored login result. When logged in, the startLogin overloads act at once. Otherwise they
 * open the login screen through an intent action, and the Task overload adds its task to the
 * static loginListeners list. The bind checks queue PhoneBindGuard or PhoneBindOrRun as that task.
 * logout posts a ProfileUpdateEvent after dropping the provider.
 */
package cn.pelnevik.www.covermedia.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.http.HttpManager;

import cn.pelnevik.www.covermedia.data.entity.UserInfoEntity;
import cn.pelnevik.www.covermedia.event.ProfileUpdateEvent;
import cn.pelnevik.www.covermedia.login.entity.LoginResult;
import cn.pelnevik.www.covermedia.login.share.LoginProvider;
import cn.pelnevik.www.covermedia.login.share.PlatformStore;
import cn.pelnevik.www.covermedia.login.share.ProviderCallback;
import cn.pelnevik.www.covermedia.record.ProvinceRecordManager;
import cn.pelnevik.www.covermedia.ui.activity.PhoneBindActivity;
import cn.pelnevik.www.covermedia.util.PhoneUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginManager {

    /**
     * Static and shared by every caller. The bind checks clear it before queueing, so tasks queued
     * earlier are dropped there.
     */
    public static List<Task> loginListeners = new ArrayList<>();

    protected static LoginManager instance;

    /**
     * Recreates the list if it was set to null. A null task is added as given.
     */
    public static void addListener(Task task) {
        if (loginListeners == null) {
            loginListeners = new ArrayList<>();
        }
        loginListeners.add(task);
    }

    /**
     * Lazily creates the single manager on first use.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * Null until setProvider or initProvider runs. It is also null after logout, or when the type
     * matches no provider.
     */
    protected LoginProvider provider;

    private LoginManager() {
    }

    public static void clearListeners() {
        if (loginListeners != null) {
            loginListeners.clear();
        }
    }

    public LoginProvider getProvider() {
        return provider;
    }

    public void setProvider(int type) {
        provider = LoginProvider.createProvider(type);
    }

    /**
     * Does nothing without a provider. The LoginResultCallback is attached before provider.login
     * because providers report their results only through that callback.
     */
    public void login(Activity activity, String... params) {
        if (provider == null) {
            return;
        }

        ProviderCallback callback = new LoginResultCallback(this, activity);
        provider.setCallback(callback);
        provider.login(activity, params);
    }

    public boolean startLogin(Context context) {
        return startLogin(context, (Bundle) null);
    }

    /**
     * When logged in and the bundle names a class under "class", that activity is opened with the
     * bundle as "data", and the method returns true. When not logged in, the login screen gets the
     * same bundle, which may be null, and the method returns false.
     */
    public boolean startLogin(Context context, Bundle bundle) {
        if (isLoggedIn()) {
            if (bundle != null) {
                String className = bundle.getString("class");
                if (!TextUtils.isEmpty(className)) {
                    Intent intent = new Intent();
                    intent.setClassName(context, className);
                    intent.putExtra("data", bundle);
                    context.startActivity(intent);
                }
            }
            return true;
        }
        Intent intent = new Intent("com.hongyuan.news.LOGIN");
        intent.putExtra("data", bundle);
        context.startActivity(intent);
        return false;
    }

    /**
     * Logged in: runs the task at once (if it is non-null) and returns true. Otherwise it queues
     * the task and opens login, returning false.
     */
    public boolean startLogin(Context context, Task listener) {
        if (isLoggedIn()) {
            if (listener != null) {
                listener.run();
            }
            return true;
        }

        Intent intent = new Intent("com.hongyuan.news.LOGIN");
        addListener(listener);
        context.startActivity(intent);
        return false;
    }

    /**
     * Wraps the class name in a bundle. For example, startLogin(ctx, Foo.class) while logged in
     * opens Foo with "data" holding "class" = Foo's full name.
     */
    public boolean startLogin(Context context, Class clazz) {
        String className = clazz.getName();
        Bundle bundle = new Bundle();
        bundle.putString("class", className);
        return startLogin(context, bundle);
    }

    /**
     * The login gate: runs the task at once when logged in, otherwise opens login and queues the
     * task for after a successful login.
     */
    public boolean startLoginThen(Context context, Task task) { return startLogin(context, task); }

    public boolean startLoginForActivity(Context context, Class clazz) { return startLogin(context, clazz); }

    /**
     * Returns true only when logged in with a mobile that passes PhoneUtils.isPhoneNumber. If
     * logged in without one, it opens PhoneBindActivity. If logged out, it opens login with a
     * PhoneBindGuard queued.
     */
    public boolean checkLoginAndBind(Context context) {
        clearListeners();
        if (isLoggedIn()) {
            String mobile = LoginManager.getInstance().getLoginResult().getMobile();
            if (TextUtils.isEmpty(mobile) || !PhoneUtils.isPhoneNumber(mobile)) {
                Intent intent = new Intent(context, PhoneBindActivity.class);
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return false;
            }
            return true;
        }
        startLogin(context, new PhoneBindGuard(this, context));
        return false;
    }

    /**
     * Three outcomes. Bound: the listener runs now and the method returns true. Logged in but
     * unbound: the listener is queued and the bind page opens. Logged out: login opens with
     * PhoneBindOrRun wrapping the listener.
     */
    public boolean checkLoginAndBindThen(Context context, Task listener) {
        clearListeners();
        if (isLoggedIn()) {
            String mobile = LoginManager.getInstance().getLoginResult().getMobile();
            if (TextUtils.isEmpty(mobile) || !PhoneUtils.isPhoneNumber(mobile)) {
                Intent intent = new Intent(context, PhoneBindActivity.class);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                addListener(listener);
                context.startActivity(intent);
                return false;
            }
            listener.run();
            return true;
        }
        startLogin(context, new PhoneBindOrRun(this, context, listener));
        return false;
    }

    public LoginResult getLoginResult() {
        if (provider == null) {
            return null;
        }
        return provider.getLoginResult();
    }

    public void fetchUserInfo(Context context) {
        // Fetches user info only when logged in and account_id is still 0. UserInfoCallback fills
        // account_id, so later calls return early.
        if (!isLoggedIn() || provider.getLoginResult().account_id != 0) {
            return;
        }

        HashMap params = new HashMap<>();
        params.put("user_id", LoginManager.getInstance().getLoginResult().user_id);
        HttpManager.getInstance().postData("getUserInfo", params,
                UserInfoEntity.class, new UserInfoCallback(this));
    }

    /**
     * @return 是否已经登录
     */
    public boolean isLoggedIn() {
        // Logged in means a provider exists and it holds a non-null LoginResult. It does not check
        // the token.
        if (provider == null) {
            return false;
        }
        LoginResult result = provider.getLoginResult();
        return result != null;
    }

    /**
     * 是否已经绑定
     * @return 是否绑定
     */
    public boolean isMobileBound() {
        if (isLoggedIn()) {
            String mobile = getLoginResult().getMobile();
            if (!TextUtils.isEmpty(mobile) && PhoneUtils.isPhoneNumber(mobile)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Restores the provider from PlatformStore. It stays null when the stored platform flag
     * matches no provider.
     */
    public void initProvider() {
        provider = LoginProvider.createDefaultProvider();
    }

    // 退出登录
    public void logout() {
        // Reports the mobile number, or the user id as a string when the mobile is empty, to
        // ProvinceRecordManager with code 2.
        ProvinceRecordManager.appLogin(TextUtils.isEmpty(LoginManager.getInstance().getLoginResult().getMobile()) ? LoginManager.getInstance().getLoginResult().getUser_id() + "" : LoginManager.getInstance().getLoginResult().getMobile(), 2);
        if (provider != null) {
            provider.logout();
        } else {
            PlatformStore.clear();
        }
        // Dropping the provider makes isLoggedIn false from here on, before the profile-update
        // event is posted.
        provider = null;
        EventBus.getDefault().post(new ProfileUpdateEvent());
    }
}
