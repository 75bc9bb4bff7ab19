// Thin class over jsoup's argument checks (org.jsoup.helper.Validate).
package W6;

import org.jsoup.helper.Validate;

public final class h_2 {

    public static void h(String value) {
        Validate.notEmpty(value);
    }

    public static void j(Object value, String name) {
        Validate.notNullParam(value, name);
    }

    public static void k(Object value) {
        Validate.notNull(value);
    }
}
