/*
 * Module that reports no need for startup initialization and offers a static helper that reads an
 * HTTP connection's entire response body into a byte array.
 */
package app.config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class HttpDownloader extends StartableModule {

    public HttpDownloader(ServiceHub serviceHub) {
        super(serviceHub);
    }

    @Override
    public final boolean needsInitialization() {
        return false;
    }

    public static byte[] readFully(HttpURLConnection connection) throws IOException {
        InputStream input = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            input = connection.getInputStream();
            // Reads in 1024-byte chunks and stops on a read of 0 or -1; the stream is closed in
            // finally even when a read throws.
            byte[] savedBuffer = new byte[1024];
            for (int current; (current = input.read(savedBuffer)) > 0; ) {
                baos.write(savedBuffer, 0, current);
            }

            return baos.toByteArray();
        } finally {
            if (input != null) {
                input.close();
            }
        }
    }
}
