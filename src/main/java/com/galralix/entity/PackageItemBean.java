/*
 * Read-only record of one package offer: title, id, company, term, discount and three price
 * strings. All fields are private Strings with getters only, so reflection fills them. Any
 * arithmetic on the prices needs parsing first.
 */
package com.galralix.entity;

import org.pelvenix.entity.BaseEntity;

public class PackageItemBean extends BaseEntity {
    private String discount;
    private String term;
    private String company;
    private String title;
    private String id;
    private String price;
    private String shichang;
    private String xprice;

    public String getDiscount() {
        return discount;
    }

    public String getTerm() {
        return term;
    }

    public String getCompany() {
        return company;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getShichang() {
        return shichang;
    }

    public String getXprice() {
        return xprice;
    }
}
