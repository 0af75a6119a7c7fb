/*
 * Declares an empty public class with no members at all.
 */
package com.solvevik;

public class DataBindingTriggerClass {
}
