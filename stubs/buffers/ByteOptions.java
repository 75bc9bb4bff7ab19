// Stand-in for okio.Options under the name the code uses; holds the served Options.
package buffers;

import okio.ByteString;
import okio.Options;

public final class ByteOptions {
    public final Options options;

    private ByteOptions(Options options) {
        this.options = options;
    }

    public static ByteOptions of(ByteSequence... sequences) {
        ByteString[] strings = new ByteString[sequences.length];
        for (int i = 0; i < sequences.length; i++) {
            strings[i] = sequences[i].bytes;
        }
        return new ByteOptions(Options.of(strings));
    }
}
