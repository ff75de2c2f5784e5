// Stand-in for httpclientandroidlib (ch.boye), a relocated Apache HttpClient: it hands on to Apache HttpClient 4.5.
package ch.boye.httpclientandroidlib.util;

import ch.boye.httpclientandroidlib.HttpEntity;

import java.io.IOException;

public final class EntityUtils {
    private EntityUtils() {
    }

    public static String toString(HttpEntity entity, String defaultCharset) throws IOException {
        return org.apache.http.util.EntityUtils.toString(entity, defaultCharset);
    }

    public static void consume(HttpEntity entity) throws IOException {
        org.apache.http.util.EntityUtils.consume(entity);
    }
}
