// Stand-in for com.bumptech.glide.provider.ResourceDecoderRegistry.Entry (Glide).
package app.registry;

public class ConverterEntry {
    public Class<?> dataClass;
    public Class<?> resourceClass;
}
