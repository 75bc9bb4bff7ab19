// Thin class over jsoup's Connection: its request and the fetch of the document.
package W6;

import java.io.IOException;

import org.jsoup.Connection;

import Y6.h_2;

public final class g_2 {
    public final Connection connection;
    public final d_2 a;

    public g_2(Connection connection) {
        this.connection = connection;
        this.a = new d_2(connection.request());
    }

    // Executes the request and parses the response
    public h_2 a() throws IOException {
        return new h_2(connection.get());
    }
}
