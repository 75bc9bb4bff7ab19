// Thin class over a jsoup node.
package Y6;

import org.jsoup.nodes.Node;

public class s_2 {
    public final Node node;

    public s_2(Node node) {
        this.node = node;
    }

    // The node as HTML
    public String s() {
        return node.outerHtml();
    }
}
