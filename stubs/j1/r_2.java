// Stand-in for Media3 FileDataSource.FileDataSourceException.
package j1;

public class r_2 extends java.io.IOException {
}
