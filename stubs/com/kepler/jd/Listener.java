/*
 * Stand-in for the JD Kepler SDK (not served): the callbacks it reports through.
 */
package com.kepler.jd;

public interface Listener {
    interface OpenAppAction {
        /** 0 opened in the JD app, 2 bad link, 3 JD app missing (open the URL yourself), 4 not a JD link, -1100 no network. */
        void onStatus(int status, String url);
    }
}
