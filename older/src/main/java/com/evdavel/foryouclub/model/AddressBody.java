/*
 * Holds a single AddressModel in the field address_info and nothing else.
 */
package com.evdavel.foryouclub.model;

public class AddressBody {
    private AddressModel address_info;

    public AddressModel getAddress_info() {
        return address_info;
    }

    public void setAddress_info(AddressModel address_info) {
        this.address_info = address_info;
    }
}
