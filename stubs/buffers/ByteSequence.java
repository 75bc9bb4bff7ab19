// Stand-in for okio.ByteString under the name the code uses; holds the served ByteString.
package buffers;

import okio.ByteString;

public final class ByteSequence {
    public static final ByteSequence EMPTY = new ByteSequence(new byte[0]);

    public final ByteString bytes;

    public ByteSequence(byte[] data) {
        bytes = ByteString.of(data);
    }
}
