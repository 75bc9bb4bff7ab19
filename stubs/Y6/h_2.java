// Thin class over a jsoup document.
package Y6;

import org.jsoup.nodes.Document;

public final class h_2 extends n_2 {

    public h_2(Document document) {
        super(document);
    }
}
