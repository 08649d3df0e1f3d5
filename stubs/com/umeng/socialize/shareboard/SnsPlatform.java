// Stand-in for Umeng share's SnsPlatform (com.umeng.socialize.shareboard): one key of the share board, by the word
// it shows and its keyword (the platform's name, or the keyword of a button the app added).
package com.umeng.socialize.shareboard;

public class SnsPlatform {

    public String mShowWord;
    public String mKeyword;

    public SnsPlatform(String showWord, String keyword) {
        mShowWord = showWord;
        mKeyword = keyword;
    }
}
