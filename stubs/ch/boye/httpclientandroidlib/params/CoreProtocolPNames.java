// Stand-in for httpclientandroidlib (ch.boye), a relocated Apache HttpClient: it hands on to Apache HttpClient 4.5.
package ch.boye.httpclientandroidlib.params;

public interface CoreProtocolPNames extends org.apache.http.params.CoreProtocolPNames {
}
