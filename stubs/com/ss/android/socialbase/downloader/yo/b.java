/*
 * Stand-in for the socialbase downloader's listener base class (not served by any registry): every
 * callback does nothing until a subclass overrides it.
 */
package com.ss.android.socialbase.downloader.yo;

import com.ss.android.socialbase.downloader.l.qp;

public abstract class b implements e {
    @Override
    public void b(qp info) {
    }

    @Override
    public void f(qp info) {
    }

    @Override
    public void qp(qp info) {
    }

    @Override
    public void iz(qp info) {
    }

    @Override
    public void l(qp info) {
    }

    @Override
    public void b(qp info, com.ss.android.socialbase.downloader.nr.b error) {
    }

    @Override
    public void nr(qp info) {
    }

    @Override
    public void yo(qp info) {
    }
}
