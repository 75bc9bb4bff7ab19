// Stand-in for okio.Buffer under the name the code uses (with a public size field); hands on to
// the served okio Buffer.
package buffers;

import java.io.EOFException;

import okio.Buffer;

public final class DataBuffer {
    private final Buffer buffer = new Buffer();
    public long size;

    public void writeByte(int b) {
        buffer.writeByte(b);
        size = buffer.size();
    }

    public void writeUtf8(String text, int start, int end) {
        buffer.writeUtf8(text, start, end);
        size = buffer.size();
    }

    public byte readByte() {
        byte b = buffer.readByte();
        size = buffer.size();
        return b;
    }

    public byte[] readByteString(long count) throws EOFException {
        byte[] bytes = buffer.readByteArray(count);
        size = buffer.size();
        return bytes;
    }
}
