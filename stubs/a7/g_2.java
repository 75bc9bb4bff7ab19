// Thin class over jsoup's evaluators by kind; kind 8 matches the element with the given id.
package a7;

import org.jsoup.select.Evaluator;

public final class g_2 extends p_2 {

    public g_2(int kind, String value, boolean unused) {
        super(new Evaluator.Id(value));
    }
}
