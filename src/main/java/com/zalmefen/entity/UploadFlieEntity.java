/*
 * Holds a list of strings, a desc text and an int status, with the list starting empty rather than
 * null.
 */
package com.zalmefen.entity;

import java.util.ArrayList;
import java.util.List;

public class UploadFlieEntity {

    public List<String> list = new ArrayList<>();

    public String desc;

    public int status;

}
