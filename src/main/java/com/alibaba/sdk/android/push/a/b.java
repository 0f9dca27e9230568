/*
 * Passes each beacon config update list unchanged to a static accessor on the owner given at
 * construction.
 */
package com.alibaba.sdk.android.push.a;

import com.alibaba.sdk.android.beacon.Beacon;

import java.util.List;

final class b implements Beacon.OnUpdateListener {
    final a a;

    b(a owner) {
        this.a = owner;
    }

    @Override
    public final void onUpdate(List<Beacon.Config> list) {
        a.access$10600(this.a, list);
    }
}
