package media;

/** app.display.DisplayUtils under the name FavoritesViewModel uses (extensionFor). */
public class DisplayUtils extends app.display.DisplayUtils {
}
