// Stand-in for PersistentSearch (com.quinny898.library.persistentsearch): one search suggestion.
package com.quinny898.library.persistentsearch;

public class SearchResult {
    public String title;
}
