/*
 * Reads one ELF program header entry: its position is programHeaderOffset plus the entry number
 * times programHeaderEntrySize, and each field is a four-byte word in the header's byte order.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class HeaderEntry extends ElfFile.ProgramHeader {
    public HeaderEntry(ElfReader source, ElfFile.Header header, long entryNumber) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Example: offset 52, entry size 32 and entry 2 give pos 116, so type is read at 116,
        // offset at 120, virtualAddress at 124 and memorySize at 136; the words at 128 and 132 are
        // skipped.
        long pos = header.programHeaderOffset + (entryNumber * header.programHeaderEntrySize);
        this.type = source.readWord(buffer, pos);
        this.offset = source.readWord(buffer, pos + 4);
        this.virtualAddress = source.readWord(buffer, pos + 8);
        this.memorySize = source.readWord(buffer, pos + 20);
    }
}
