/*
 * Bundles a status code, a content length, a main and a fallback input stream, and an exception in
 * public fields.
 */
package app.stream;

import java.io.InputStream;

public class StreamResult {
    public int statusCode;
    public long contentLength;
    public InputStream stream;
    public InputStream fallbackStream;
    public Exception exception;
}
