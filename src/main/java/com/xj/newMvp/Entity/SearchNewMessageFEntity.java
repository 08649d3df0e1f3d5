/*
 * data is a list of Data, and each Data holds its own list of Mtype entries, so reading every word
 * takes two nested loops. Each Mtype pairs a word with a type string.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

import java.util.List;

public class SearchNewMessageFEntity extends EntityWrapperLy {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        private List<Mtype> mtype;

        public List<Mtype> getMtype() {
            return mtype;
        }
    }

    public static class Mtype {
        private String word;
        private String type;

        public String getWord() {
            return word;
        }

        public String getType() {
            return type;
        }
    }
}
