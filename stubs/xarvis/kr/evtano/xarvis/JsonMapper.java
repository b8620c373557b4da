// Stand-in for the Xarvis offerwall SDK's JSON mapper: @JsonKey fields to and from org.json.
package kr.evtano.xarvis;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JsonMapper {
    /** Every @JsonKey field of the object and its superclasses; null values are left out. */
    public JSONObject toJson(Object object) throws JSONException, IllegalAccessException {
        return toJsonObject(object);
    }

    private JSONObject toJsonObject(Object object) throws JSONException, IllegalAccessException {
        JSONObject json = new JSONObject();
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                JsonKey key = f.getAnnotation(JsonKey.class);
                if (key == null) continue;
                f.setAccessible(true);
                Object value = f.get(object);
                if (value == null) continue;
                if (value instanceof List) {
                    JSONArray array = new JSONArray();
                    for (Object item : (List<?>) value) array.put(isPlain(item) ? item : toJsonObject(item));
                    json.put(key.value(), array);
                } else {
                    json.put(key.value(), isPlain(value) ? value : toJsonObject(value));
                }
            }
        }
        return json;
    }

    private static boolean isPlain(Object value) {
        return value instanceof String || value instanceof Number || value instanceof Boolean;
    }

    /** A new [type] with its @JsonKey fields read from the object; absent keys keep their defaults. */
    public <T> T fromJson(JSONObject json, Class<T> type) throws Exception {
        T object = type.getDeclaredConstructor().newInstance();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                JsonKey key = f.getAnnotation(JsonKey.class);
                if (key == null || !json.has(key.value()) || json.isNull(key.value())) continue;
                f.setAccessible(true);
                f.set(object, read(json.get(key.value()), f.getType(), f.getGenericType()));
            }
        }
        return object;
    }

    private Object read(Object value, Class<?> type, Type generic) throws Exception {
        if (type == String.class) return String.valueOf(value);
        if (type == int.class || type == Integer.class) return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString().trim());
        if (type == long.class || type == Long.class) return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString().trim());
        if (type == double.class || type == Double.class) return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
        if (type == boolean.class || type == Boolean.class) return value instanceof Boolean ? value : Boolean.parseBoolean(value.toString().trim());
        if (List.class.isAssignableFrom(type)) {
            Type item = generic instanceof ParameterizedType ? ((ParameterizedType) generic).getActualTypeArguments()[0] : Object.class;
            Class<?> itemClass = item instanceof Class ? (Class<?>) item : Object.class;
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                Object v = array.get(i);
                list.add(itemClass == Object.class ? v : read(v, itemClass, itemClass));
            }
            return list;
        }
        if (value instanceof JSONObject) return fromJson((JSONObject) value, type);
        return value;
    }
}
