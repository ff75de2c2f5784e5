// Stand-in for httpclientandroidlib (ch.boye), a relocated Apache HttpClient: it hands on to Apache HttpClient 4.5.
package ch.boye.httpclientandroidlib;

public interface NameValuePair extends org.apache.http.NameValuePair {
}
