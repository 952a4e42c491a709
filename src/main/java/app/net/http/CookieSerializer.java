package app.net.http;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.Cookie;

/**
 * Recreated from its caller (the class was missing from the tree). A cookie as a JSON text of its
 * fields, for SharedPrefsCookieStorage, and back; a text that cannot be read gives null.
 */
public class CookieSerializer {

    public String serialize(Cookie cookie) {
        JsonObject json = new JsonObject();
        json.addProperty("name", cookie.name());
        json.addProperty("value", cookie.value());
        json.addProperty("expiresAt", cookie.persistent() ? cookie.expiresAt() : -1L);
        json.addProperty("domain", cookie.domain());
        json.addProperty("path", cookie.path());
        json.addProperty("secure", cookie.secure());
        json.addProperty("httpOnly", cookie.httpOnly());
        json.addProperty("hostOnly", cookie.hostOnly());
        return json.toString();
    }

    public Cookie deserialize(String text) {
        try {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            Cookie.Builder builder = new Cookie.Builder()
                    .name(json.get("name").getAsString())
                    .value(json.get("value").getAsString())
                    .path(json.get("path").getAsString());
            String domain = json.get("domain").getAsString();
            if (json.get("hostOnly").getAsBoolean()) {
                builder.hostOnlyDomain(domain);
            } else {
                builder.domain(domain);
            }
            long expiresAt = json.get("expiresAt").getAsLong();
            if (expiresAt != -1L) {
                builder.expiresAt(expiresAt);
            }
            if (json.get("secure").getAsBoolean()) {
                builder.secure();
            }
            if (json.get("httpOnly").getAsBoolean()) {
                builder.httpOnly();
            }
            return builder.build();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
