/*
 * Carries the generic type List<JsonObject> so Gson can deserialize stored lists.
 */
package stats2;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class JsonObjectListType extends TypeToken<List<JsonObject>> {
}
