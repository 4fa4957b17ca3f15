package codec;

/** The screens' shared statics (util.ViewModelKeys) under the name this package's callers use. */
public class ViewModelKeys extends util.ViewModelKeys {
}
