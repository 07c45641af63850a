/*
 * Declares the operations that the rest of the program needs from a Play services client. These
 * cover connection state and lifecycle, feature, scope and version queries, remote service access,
 * dumping and availability checks, using the callback types from BaseGmsClient.
 */
package app.task;

import com.google.android.gms.common.Feature;

import java.util.Set;

import com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks;
import com.google.android.gms.common.internal.IAccountAccessor;

import com.google.android.gms.common.internal.BaseGmsClient.SignOutCallbacks;

public interface ApiClient {
    boolean isConnected();

    Feature[] getAvailableFeatures();

    boolean isConnecting();

    void disconnect();

    String getEndpointPackageName();

    Set getScopes();

    void getRemoteService(IAccountAccessor callback, Set connectionProperties);

    void connect(ConnectionProgressReportCallbacks failure);

    void reconnect();

    void dump(String connectionProperties);

    boolean requiresAccount();

    void checkAvailability(SignOutCallbacks callback);

    int getMinApkVersion();
}
