/*
 * Declares a binder interface with two remote calls: one returns an ObjectWrapper, the other an
 * int count.
 */
package app.service;

import android.os.IInterface;
import android.os.RemoteException;

import app.ralredex.ObjectWrapper;

public interface CertData extends IInterface {
    ObjectWrapper getCertificateWrapper() throws RemoteException;

    int getCertificateCount() throws RemoteException;
}
