// Thin class over jsoup's Elements: the matched elements in document order.
package a7;

import java.util.ArrayList;

import Y6.n_2;

public final class d_2 extends ArrayList<n_2> {
}
