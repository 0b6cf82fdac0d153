package org.welbenia.browse;

/**
 * The media server form's browser state; nothing reads or sets a member of it.
 */
public class BrowseImpl {
}
