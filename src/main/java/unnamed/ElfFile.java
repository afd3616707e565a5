/*
 * Holds parsed ELF values: the file's byte order, the program-header table's offset and entry
 * size, and one program header's type, offset, address and memory size.
 */
package unnamed;

public class ElfFile {

    public static class Header {
        public boolean bigEndian;
        public long programHeaderOffset;
        public int programHeaderEntrySize;
    }

    public abstract static class ProgramHeader {
        public long type;
        public long offset;
        public long virtualAddress;
        public long memorySize;
    }
}
