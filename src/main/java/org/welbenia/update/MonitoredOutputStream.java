/*
 * Forwards every write to the wrapped stream and, after the write returns, reports its byte count
 * to the listener; flush and close pass through with no listener call, and start, error and done
 * are never called from here.
 */
package org.welbenia.update;

import java.io.IOException;
import java.io.OutputStream;

public class MonitoredOutputStream extends OutputStream {

    private OutputStream target;
    private OutputStreamListener listener;

    public MonitoredOutputStream(OutputStream target, OutputStreamListener listener) {
        this.target = target;
        this.listener = listener;
    }

    public void write(int b) throws IOException {
        target.write(b);
        listener.bytesRead(1);
    }

    public void flush() throws IOException {
        target.flush();
    }

    public void write(byte[] buffer,
            int offset,
            int length) throws IOException {
        target.write(buffer,
                offset,
                length);
        // Reports length, not the buffer's size; a target write that throws reports nothing.
        listener.bytesRead(length);
    }

    public void write(byte[] buffer) throws IOException {
        target.write(buffer);
        listener.bytesRead(buffer.length);
    }

    public void close() throws IOException {
        target.close();
    }
}
