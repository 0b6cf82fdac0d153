/*
 * Upload progress counter. It is built with the expected total size; start stamps the start time,
 * and each bytesRead adds to a running count. The result is exposed as a FileUploadStatus that
 * readers poll for bytes read, total size and elapsed seconds.
 */
package org.welbenia.update;

import java.io.Serializable;

/**
 * Counts the bytes of an upload for the progress the status requests show.
 */
public class UploadListener implements OutputStreamListener {

    private FileUploadStatus status;

    public UploadListener(long totalSize) {
        status = new FileUploadStatus(totalSize);
    }

    public FileUploadStatus getFileUploadStatus() {
        return status;
    }

    public void start() {
        // Resets the start time that was taken at construction, so the elapsed time counts from
        // the start of the transfer.
        status.startTime = System.currentTimeMillis();
    }

    public void bytesRead(int bytesRead) {
        // Keeps a running sum, so reads of 8192 and 100 bytes give 8292.
        status.bytesRead += bytesRead;
    }

    public void error(String err) {
    }

    public void done() {
    }

    public static class FileUploadStatus implements Serializable {

        private long totalSize;
        private long bytesRead;
        private long startTime = System.currentTimeMillis();

        public FileUploadStatus(long totalSize) {
            this.totalSize = totalSize;
        }

        public long getBytesRead() {
            return bytesRead;
        }

        public void setBytesRead(long bytesRead) {
            this.bytesRead = bytesRead;
        }

        public long getTotalSize() {
            return totalSize;
        }

        public long getElapsedTimeInSeconds() {
            // Integer division truncates the result, so 2999 ms gives 2 seconds.
            return (System.currentTimeMillis() - startTime) / 1000;
        }
    }
}
