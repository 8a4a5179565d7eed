/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.cyravia.azs;

public class DataBindingInfo {
}
