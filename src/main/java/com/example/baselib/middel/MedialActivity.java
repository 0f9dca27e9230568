/*
 * Empty subclass of RxAppCompatActivity, so activities that extend it get rxlifecycle binding and
 * nothing more.
 */
package com.example.baselib.middel;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class MedialActivity extends RxAppCompatActivity {
}
