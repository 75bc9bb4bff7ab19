// Thin class over jsoup (org.jsoup): connecting, parsing and selecting under the names the code uses.
package U6;

import org.jsoup.Jsoup;
import org.jsoup.select.Collector;

import W6.g_2;
import Y6.h_2;
import Y6.n_2;
import a7.d_2;
import a7.p_2;

public final class b_2 {

    // A connection to url, not yet fetched
    public static g_2 i(String url) {
        return new g_2(Jsoup.connect(url));
    }

    // Every element under root, root included, that the evaluator matches
    public static d_2 h(p_2 evaluator, n_2 root) {
        d_2 result = new d_2();
        for (org.jsoup.nodes.Element element : Collector.collect(evaluator.evaluator, root.element)) {
            result.add(new n_2(element));
        }
        return result;
    }

    // Parses HTML into a document
    public static h_2 r(String html) {
        return new h_2(Jsoup.parse(html));
    }
}
