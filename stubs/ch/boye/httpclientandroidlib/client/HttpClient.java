// Stand-in for httpclientandroidlib (ch.boye), a relocated Apache HttpClient: it hands on to Apache HttpClient 4.5.
package ch.boye.httpclientandroidlib.client;

import ch.boye.httpclientandroidlib.HttpResponse;
import ch.boye.httpclientandroidlib.client.methods.HttpUriRequest;
import ch.boye.httpclientandroidlib.params.HttpParams;

import java.io.IOException;

public interface HttpClient {
    HttpParams getParams();

    HttpResponse execute(HttpUriRequest request) throws IOException, ClientProtocolException;
}
