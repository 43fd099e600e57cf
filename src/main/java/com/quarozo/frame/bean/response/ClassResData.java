/*
 * An empty type that declares nothing and holds no state.
 */
package com.quarozo.frame.bean.response;

public class ClassResData { }
