// Stand-in for androidx.media3.common.util.ParsableByteArray (Media3).
package media;

import java.nio.charset.Charset;

public class ByteParser {
    public final byte[] data;
    public int position;

    public ByteParser(byte[] data) {
        this.data = data;
    }

    public int bytesLeft() {
        return data.length - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public void skipBytes(int bytes) {
        position += bytes;
    }

    public void setPosition(int position) {
        // There is no range check here. Media3 throws unless 0 ≤ position ≤ limit, and skipBytes
        // goes through the same check.
        this.position = position;
    }

    public String readString(int length, Charset charset) {
        String result = new String(data, position, length, charset);
        position += length;
        return result;
    }
}
