package app.files;

/** FileHelper under the name FileTask uses (delete). */
public class FileUtils extends FileHelper {
}
