/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.evdavel.foryouclub.model;

public class EmptyBean {
}
