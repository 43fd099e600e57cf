package com.quarozo.frame.bean;

/**
 * Reply to an organisation choice, holding the token and domain for the chosen organisation.
 */
public class ChooseOrganizeResponse {
    public String token;// "token": "xxx"
    public String domain;// "domain": "xxx"
}
