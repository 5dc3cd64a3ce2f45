/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.ui;

public class ActivityDevDetails {

}
