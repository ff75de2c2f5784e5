// Stand-in for httpclientandroidlib (ch.boye), a relocated Apache HttpClient: it hands on to Apache HttpClient 4.5.
package ch.boye.httpclientandroidlib.params;

import ch.boye.httpclientandroidlib.HttpHost;

public class BasicHttpParams extends org.apache.http.params.BasicHttpParams implements HttpParams {
    /** A proxy host is handed on to Apache HttpClient as its own HttpHost. */
    @Override
    public BasicHttpParams setParameter(String name, Object value) {
        if (value instanceof HttpHost) {
            final HttpHost host = (HttpHost) value;
            value = new org.apache.http.HttpHost(host.getHostName(), host.getPort());
        }
        super.setParameter(name, value);
        return this;
    }
}
