/*
 * Bundles the data for a default address response: an address, a self-pickup flag and the last
 * invoice. fastjson fills each field from the snake_case key named in its annotation.
 */
package com.evdavel.foryouclub.model;

import com.alibaba.fastjson.annotation.JSONField;

public class DefaultAddressModel {
    /**
     * The address_list key is mapped to one AddressModel object, not to a list.
     */
    @JSONField(name = "address_list")
    private AddressModel addressModel;
    /**
     * Integer flag from is_selfpick. It stays 0 when the key is missing.
     */
    @JSONField(name = "is_selfpick")
    private int isSelfPick;

    @JSONField(name = "last_invoice")
    private Invoice invoice;

    public AddressModel getAddressModel() {
        return addressModel;
    }

    public void setAddressModel(AddressModel addressModel) {
        this.addressModel = addressModel;
    }

    public int getIsSelfPick() {
        return isSelfPick;
    }

    public void setIsSelfPick(int isSelfPick) {
        this.isSelfPick = isSelfPick;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }
}
