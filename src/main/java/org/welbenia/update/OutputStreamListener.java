package org.welbenia.update;

/**
 * Receives progress notifications, e.g. from a MonitoredOutputStream.
 */
public interface OutputStreamListener {

    /**
     * Progress callbacks; bytesRead receives the count from each write.
     */
    public void start();

    public void bytesRead(int bytesRead);

    public void error(String err);

    public void done();
}
