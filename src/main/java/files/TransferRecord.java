/*
 * Plain mutable holder for a title, path, size and last-modified value.
 */
package files;

public final class TransferRecord {
    public String title;
    public String path;
    public long size;
    public long lastModified;
}
