/*
 * Reads unsigned 32-bit words from a file at absolute positions through one read-only FileChannel.
 * Positional reads leave the channel's own position untouched, so calls need no set order. The
 * caller's buffer must hold at least 4 bytes and carry the file's byte order.
 */
package unnamed;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.StandardOpenOption;

public class ElfReader {
    private final FileChannel channel;

    public ElfReader(File file) throws IOException {
        channel = FileChannel.open(file.toPath(), StandardOpenOption.READ);
    }

    /** Reads the unsigned 32-bit word at position, in the buffer's byte order. */
    public long readWord(ByteBuffer buffer, long position) throws IOException {
        buffer.clear().limit(4);
        while (buffer.hasRemaining()) {
            // A read may return fewer bytes than asked, so it loops, moving the file position on
            // by the bytes already read; -1 means the file ended first.
            if (channel.read(buffer, position + buffer.position()) < 0) {
                throw new EOFException();
            }
        }
        buffer.flip();
        // Masking keeps the word unsigned: 0x80001000 returns 2147487744, not -2147479552.
        return buffer.getInt() & 0xFFFFFFFFL;
    }
}
