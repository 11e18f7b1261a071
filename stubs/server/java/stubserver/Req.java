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
    String text(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    boolean has(String key) {
        return !text(key).isEmpty();
    }

    int integer(String key, int def) {
        try {
            return Integer.parseInt(text(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    double decimal(String key, double def) {
        try {
            return Double.parseDouble(text(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The page asked for (page 1 when absent or not a number). */
    int page() {
        return Math.max(1, integer("page", 1));
    }
}
