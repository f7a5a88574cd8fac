/*
 * Declares an empty class with no fields or methods.
 */
package com.torlemex.zt.base;

public class Baseapplicton {
}
