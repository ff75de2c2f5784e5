// Stand-in for httpclientandroidlib (ch.boye), a relocated Apache HttpClient: it hands on to Apache HttpClient 4.5.
package ch.boye.httpclientandroidlib.entity;

import ch.boye.httpclientandroidlib.HttpEntity;

public class ByteArrayEntity extends org.apache.http.entity.ByteArrayEntity implements HttpEntity {
    public ByteArrayEntity(byte[] b) {
        super(b);
    }
}
