// Thin class over jsoup's Connection.Request headers.
package W6;

import org.jsoup.Connection;

public final class d_2 {
    public final Connection.Request request;

    public d_2(Connection.Request request) {
        this.request = request;
    }

    public void a(String name, String value) {
        request.addHeader(name, value);
    }

    public void d(String name) {
        request.removeHeader(name);
    }
}
