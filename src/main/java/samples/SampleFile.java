/*
 * Plain holder filled by MainViewModel.loadSampleFiles with the file name and its length in bytes.
 */
package samples;

/**
 * A bundled sample file as the sample list shows it.
 */
public final class SampleFile {
    public String name;
    public long size;
}
