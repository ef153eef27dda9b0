/*
 * Declares a utility class that has no members.
 */
package com.evdavel.foryouclub.util;

public class GsonUtil {
}
