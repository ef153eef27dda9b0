package com.evdavel.foryouclub.model;

import java.util.List;

/**
 * Address list answer: the plain list, or the home and store lists.
 */
public class AddressListModel {

    private List<AddressModel> addressList;
    private ZhxAddressListModel address;

    public List<AddressModel> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressModel> addressList) {
        this.addressList = addressList;
    }

    public ZhxAddressListModel getAddress() {
        return address;
    }

    public void setAddress(ZhxAddressListModel address) {
        this.address = address;
    }
}
