// Stand-in for androidx.media3.extractor.text.ttml.DeleteTextSpan (Media3): marks text to delete.
package app.text;

public class MarkerSpan {
}
