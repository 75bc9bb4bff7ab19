package streams;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;

/** Logs every line of a shell process's output (even mode) or error (odd mode) stream. */
public final class StreamPumpTask implements Runnable {
    public final BufferedReader reader;
    public final int mode;

    public StreamPumpTask(BufferedReader reader, int mode) {
        this.reader = reader;
        this.mode = mode;
    }

    @Override
    public void run() {
        String tag = mode % 2 == 0 ? "ShellOut" : "ShellErr";
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                Log.d(tag, line);
            }
        } catch (IOException e) {
            Log.d(tag, "stream closed", e);
        }
    }
}
