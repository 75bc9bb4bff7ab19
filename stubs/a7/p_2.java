// Thin class over a jsoup selector evaluator.
package a7;

import org.jsoup.select.Evaluator;

public class p_2 {
    public final Evaluator evaluator;

    public p_2(Evaluator evaluator) {
        this.evaluator = evaluator;
    }
}
