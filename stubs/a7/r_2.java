// Thin class over jsoup's CSS query parser.
package a7;

import org.jsoup.select.QueryParser;

public final class r_2 {

    public static p_2 k(String query) {
        return new p_2(QueryParser.parse(query));
    }
}
