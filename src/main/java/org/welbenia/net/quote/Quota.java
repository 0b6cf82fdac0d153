package org.welbenia.net.quote;

/**
 * One user's quota of a volume, as the quota list shows it.
 */
public class Quota extends StructQuota {
}
