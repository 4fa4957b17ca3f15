// Stand-in for com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener (Glide).
package app.decode;

import android.graphics.ImageDecoder;

import app.options.DecoderOptions;

/** Asks the decoder for the requested size, when one was given. */
public class DecodeCallback implements ImageDecoder.OnHeaderDecodedListener {
    private final int width;
    private final int height;
    private final DecoderOptions options;

    public DecodeCallback(int width, int height, DecoderOptions options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Options are ignored here, while Glide's listener also applies allocator, downsampling
        // and color-space settings.
        if (width > 0 && height > 0) decoder.setTargetSize(width, height);
    }
}
