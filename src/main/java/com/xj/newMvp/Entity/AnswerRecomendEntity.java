/*
 * Holds five String values that sit directly on the reply object rather than in a nested data
 * field, each read and written through a plain getter and setter.
 */
package com.xj.newMvp.Entity;

import com.ly.net.EntityWrapperLy;

public class AnswerRecomendEntity extends EntityWrapperLy {
    /**
     * None of the five is converted here, so any numeric use needs parsing by the caller.
     */
    private String crate;
    private String ctotal;
    private String etotal;
    private String total;
    private String tout;

    public String getCrate() {
        return crate;
    }

    public void setCrate(String crate) {
        this.crate = crate;
    }

    public String getCtotal() {
        return ctotal;
    }

    public void setCtotal(String ctotal) {
        this.ctotal = ctotal;
    }

    public String getEtotal() {
        return etotal;
    }

    public void setEtotal(String etotal) {
        this.etotal = etotal;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTout() {
        return tout;
    }

    public void setTout(String tout) {
        this.tout = tout;
    }
}
