package com.brivarel.router.service;

/**
 * Reports login state: the user as JSON when logged in, or noLogin otherwise.
 */
public interface LoginCallBack {
    void alreadyLogin(String userJson);

    void noLogin();
}
