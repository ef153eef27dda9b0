/*
 * A normal invoice, adding nothing to the invoice base fields.
 */
package com.evdavel.foryouclub.model;

public class InvoiceNormal extends InvoiceBase {
}
