// Stand-in for Media3 UdpDataSource.UdpDataSourceException.
package j1;

public class C_2 extends java.io.IOException {
}
