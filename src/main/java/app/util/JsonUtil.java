/*
 * Static wrappers over fastjson for turning JSON text into lists, maps and typed objects and back;
 * parse errors from fastjson reach the caller.
 */
package app.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.serializer.PropertyFilter;

import java.util.List;
import java.util.Map;

/**
 * Json工具类
 */
public class JsonUtil {

    /**
     *
     * @return 成功返回list, 失败抛出异常
     */
    public static List<Map<String, Object>> parseMapList(String json) throws Exception {
        // The anonymous TypeReference subclass keeps the generic type, so fastjson builds a list
        // of string-keyed maps.
        return JSON.parseObject(json, new TypeReference<List<Map<String, Object>>>() {
        });
    }

    public static <T> T parseObject(String json, Class<T> clazz){
        return JSON.parseObject(json,clazz);
    }
    public static <T> List<T> parseArray(String json, Class<T> clazz){
        return JSON.parseArray(json,clazz);
    }
    public static String toJson(Object object){
        String json = JSON.toJSONString(object);
        return json;
    }
    public static List<String> parseStringList(String json) {
        return JSON.parseArray(json, String.class);
    }
    /**
     * Omits any property whose value is null or an Integer equal to 0, and any property named
     * saved. Example: a=0, b=null, c="x", saved=true gives {"c":"x"}; a Long 0 is still written.
     */
    public static String toFilteredJson(Object object) {
        PropertyFilter profilter = new PropertyFilter() {
            @Override
            public boolean apply(Object o, String name, Object value) {
                //过滤掉null、值为0的Integer以及saved字段
                if (value instanceof Integer && (Integer) value == 0) {
                    return false;
                }
                return value != null && !"saved".equals(name);
            }
        };
        String json = JSON.toJSONString(object, profilter);
        return json;
    }
}
