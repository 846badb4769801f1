package naveen.mycomputerthemefilemanager;

/**
 * One row of the Computer section: the memory (name "Memory", path "/", sizes in Mb) or a drive
 * (sizes in KB).
 */
public final class ListEntry {
    public String name;
    public String path;
    public double totalSize;
    public double freeSize;
    public double usedSize;

    public ListEntry(String name, String path, double totalSize, double freeSize) {
        this.name = name;
        this.path = path;
        this.totalSize = totalSize;
        this.freeSize = freeSize;
        this.usedSize = totalSize - freeSize;
    }
}
