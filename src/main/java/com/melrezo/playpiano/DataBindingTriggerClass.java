/*
 * Declares an empty public class with no members.
 */
package com.melrezo.playpiano;

public class DataBindingTriggerClass {
}
