// Stand-in for httpclientandroidlib (ch.boye), a relocated Apache HttpClient: it hands on to Apache HttpClient 4.5.
package ch.boye.httpclientandroidlib;

public interface HttpResponse extends org.apache.http.HttpResponse {
    @Override
    HttpEntity getEntity();

    @Override
    Header getFirstHeader(String name);
}
