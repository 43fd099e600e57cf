/*
 * An empty type that declares no members and holds no state.
 */
package com.quarozo.frame.bean;

public class PolicyOptionsBean { }
