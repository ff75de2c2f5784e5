// Stand-in for httpclientandroidlib (ch.boye), a relocated Apache HttpClient: it hands on to Apache HttpClient 4.5.
package ch.boye.httpclientandroidlib.params;

import ch.boye.httpclientandroidlib.HttpVersion;

public final class HttpProtocolParams {
    private HttpProtocolParams() {
    }

    public static void setVersion(HttpParams params, HttpVersion version) {
        org.apache.http.params.HttpProtocolParams.setVersion(params, version);
    }

    public static void setContentCharset(HttpParams params, String charset) {
        org.apache.http.params.HttpProtocolParams.setContentCharset(params, charset);
    }
}
