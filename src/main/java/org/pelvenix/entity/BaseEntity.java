package org.pelvenix.entity;

import android.databinding.BaseObservable;

/**
 * Base of the entities that MyConverter makes from the "data" of a reply: status and ispartner are
 * filled from the JSON like any field; the reply's own status, message and raw data are kept in
 * resultCode, resultMessage and resultData. handleField() runs after parsing, for subclasses to derive fields.
 * It is observable, so a data-binding layout can watch an entity it shows.
 */
public class BaseEntity extends BaseObservable {
    public int status;
    public int ispartner;
    private int resultCode;
    private String resultMessage;
    private String resultData;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    /**
     * The reply's message, as resultMessage.
     */
    public String getDesc() {
        return resultMessage;
    }

    public String getResultData() {
        return resultData;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }

    public void setIspartner(int ispartner) {
        this.ispartner = ispartner;
    }

    public void handleField() {
    }
}
