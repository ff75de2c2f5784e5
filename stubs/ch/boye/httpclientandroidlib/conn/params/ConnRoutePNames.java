// Stand-in for httpclientandroidlib (ch.boye), a relocated Apache HttpClient: it hands on to Apache HttpClient 4.5.
package ch.boye.httpclientandroidlib.conn.params;

public interface ConnRoutePNames extends org.apache.http.conn.params.ConnRoutePNames {
}
