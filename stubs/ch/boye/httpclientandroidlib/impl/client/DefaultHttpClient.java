// Stand-in for httpclientandroidlib (ch.boye), a relocated Apache HttpClient: it hands on to Apache HttpClient 4.5.
package ch.boye.httpclientandroidlib.impl.client;

import ch.boye.httpclientandroidlib.Header;
import ch.boye.httpclientandroidlib.HttpEntity;
import ch.boye.httpclientandroidlib.HttpResponse;
import ch.boye.httpclientandroidlib.client.ClientProtocolException;
import ch.boye.httpclientandroidlib.client.HttpClient;
import ch.boye.httpclientandroidlib.client.methods.HttpUriRequest;
import ch.boye.httpclientandroidlib.impl.conn.PoolingClientConnectionManager;
import ch.boye.httpclientandroidlib.params.BasicHttpParams;
import ch.boye.httpclientandroidlib.params.HttpParams;

import org.apache.http.entity.HttpEntityWrapper;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicHttpResponse;

import java.io.IOException;

public class DefaultHttpClient implements HttpClient {
    private final HttpParams params;
    private final org.apache.http.impl.client.DefaultHttpClient client;

    public DefaultHttpClient(PoolingClientConnectionManager conman, HttpParams params) {
        this.params = params;
        this.client = new org.apache.http.impl.client.DefaultHttpClient(conman, params);
    }

    public DefaultHttpClient() {
        this(null, defaultParams());
    }

    private static HttpParams defaultParams() {
        final BasicHttpParams params = new BasicHttpParams();
        org.apache.http.impl.client.DefaultHttpClient.setDefaultHttpParams(params);
        return params;
    }

    @Override
    public HttpParams getParams() {
        return params;
    }

    @Override
    public HttpResponse execute(HttpUriRequest request) throws IOException {
        try {
            return new Response(client.execute(request));
        } catch (org.apache.http.client.ClientProtocolException e) {
            throw new ClientProtocolException(e);
        }
    }

    /** Apache's response under this library's types; the entity still streams from the connection. */
    private static final class Response extends BasicHttpResponse implements HttpResponse {
        Response(org.apache.http.HttpResponse response) {
            super(response.getStatusLine());
            setHeaders(response.getAllHeaders());
            if (response.getEntity() != null) {
                setEntity(new Entity(response.getEntity()));
            }
        }

        @Override
        public HttpEntity getEntity() {
            return (HttpEntity) super.getEntity();
        }

        @Override
        public Header getFirstHeader(String name) {
            final org.apache.http.Header header = super.getFirstHeader(name);
            return header == null ? null : new ResponseHeader(header);
        }
    }

    private static final class Entity extends HttpEntityWrapper implements HttpEntity {
        Entity(org.apache.http.HttpEntity entity) {
            super(entity);
        }
    }

    private static final class ResponseHeader extends BasicHeader implements Header {
        ResponseHeader(org.apache.http.Header header) {
            super(header.getName(), header.getValue());
        }
    }
}
