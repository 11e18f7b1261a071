/*
 * Formats a list of names for display and pulls a usable http link out of free text.
 */
package app.util;

import java.util.List;

public class StringUtil {
    public static String joinNames(List<String> names) {
        if (names != null && names.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            // A list such as ["a","b","c"] becomes "a / b / c", because the separator follows
            // every element except the last. A null or empty list gets a fixed placeholder text.
            for (int i = 0; i < names.size(); i++) {
                if (i < names.size() - 1) {
                    stringBuilder.append(names.get(i));
                    stringBuilder.append(" / ");
                } else {
                    stringBuilder.append(names.get(i));
                }
            }
            return stringBuilder.toString();
        }
        return "不知名类型";
    }

    // 提取标准链接

    public static String normalizeUrl(String url) {
        if (url.startsWith("http"))
            return url;

        String ret = "";

        if (!url.startsWith("http") && url.contains("http"))
            ret = url.substring(url.indexOf("http"), url.length());

        else if (url.startsWith("www"))
            ret = "http://" + url;

        else if (!url.startsWith("http") && (url.contains(".me") || url.contains(".com") || url.contains(".cn"))) {
            ret = "http://www." + url;
        }

        if (ret.contains(" "))
            ret = ret.substring(0, ret.indexOf(" "));

        return ret;
    }

}
