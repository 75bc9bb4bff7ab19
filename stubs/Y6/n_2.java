// Thin class over a jsoup element.
package Y6;

import org.jsoup.nodes.Element;

public class n_2 extends s_2 {
    public final Element element;

    public n_2(Element element) {
        super(element);
        this.element = element;
    }

    public String c(String attribute) {
        return element.attr(attribute);
    }

    public boolean l(String attribute) {
        return element.hasAttr(attribute);
    }
}
