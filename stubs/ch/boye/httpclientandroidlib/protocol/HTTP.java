// Stand-in for httpclientandroidlib (ch.boye), a relocated Apache HttpClient: it hands on to Apache HttpClient 4.5.
package ch.boye.httpclientandroidlib.protocol;

public final class HTTP {
    public static final String UTF_8 = "UTF-8";

    private HTTP() {
    }
}
