package com.evdavel.foryouclub.ui.mine.address;

/**
 * The address form the order and address-list screens start: EditAddressActivity (extras
 * "bundle_data" = the address to edit, none for a new one; "bundle_from" = self pick).
 */
public class NewAddressActivity extends EditAddressActivity {
}
