/*
 * Declares an empty public class with no fields or methods.
 */
package com.evdavel.foryouclub;

public class fsdf {
}
