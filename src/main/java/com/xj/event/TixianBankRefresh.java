/*
 * Event pairing an int status with a MyCar object, both set in the constructor and read back
 * through getters.
 */
package com.xj.event;

import com.xj.model.MyCar;

public class TixianBankRefresh {
    private int status;
    private MyCar object;

    public TixianBankRefresh(int status, MyCar object) {
        this.status = status;
        this.object = object;
    }

    public int getStatus() {
        return status;
    }

    public MyCar getObject() {
        return object;
    }
}
