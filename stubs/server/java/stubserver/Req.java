/*
 * Stand-in for the shop's own server, which can't be had: one request as the routes see it, the
 * form fields (or multipart text parts) with the uploaded files and the base URL the client used.
 */
package stubserver;

import java.util.Map;

final class Req {

    final Map<String, String> params;
    final Map<String, byte[]> files;
    final String base;

    Req(Map<String, String> params, Map<String, byte[]> files, String base) {
        this.params = params;
        this.files = files;
        this.base = base;
    }

    /** The field's value, or "" when it is absent. */
    String s(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    boolean has(String key) {
        return !s(key).isEmpty();
    }

    int i(String key, int def) {
        try {
            return Integer.parseInt(s(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    double d(String key, double def) {
        try {
            return Double.parseDouble(s(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The page asked for (page 1 when absent or not a number). */
    int page() {
        return Math.max(1, i("page", 1));
    }
}
