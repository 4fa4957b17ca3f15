// Stand-in for com.google.android.datatransport.Priority (Google DataTransport), short name.
package f3;

public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
