// Stand-in for androidx.media3.extractor.ts.TsPayloadReader.EsInfo (Media3): its descriptor bytes.
package sample;

public class SampleData {
    public final byte[] data;

    public SampleData(byte[] data) {
        this.data = data;
    }
}
