package com.valberia.platform.apply;

/**
 * A generated base class to be extended by the data binding classes.
 */
public class DataBindingInfo {
}
