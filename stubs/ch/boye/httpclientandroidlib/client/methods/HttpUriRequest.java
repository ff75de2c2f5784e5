// Stand-in for httpclientandroidlib (ch.boye), a relocated Apache HttpClient: it hands on to Apache HttpClient 4.5.
package ch.boye.httpclientandroidlib.client.methods;

public interface HttpUriRequest extends org.apache.http.client.methods.HttpUriRequest {
}
