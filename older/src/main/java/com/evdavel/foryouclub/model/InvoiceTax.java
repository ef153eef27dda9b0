/*
 * A tax invoice, adding nothing to the invoice base fields.
 */
package com.evdavel.foryouclub.model;

public class InvoiceTax extends InvoiceBase {
}
