package app.task;

import common.Feature;

import java.util.Set;

import service.ConnectCallbacks;
import service.RemoteAccessor;

import support.AvailabilityCallback;

/**
 * Client connection contract: connect, reconnect and disconnect, connection state, and the
 * endpoint's features, scopes, account need and minimum APK version.
 */
public interface ApiClient {
    boolean isConnected();

    Feature[] getAvailableFeatures();

    boolean isConnecting();

    void disconnect();

    String getEndpointPackageName();

    Set getScopes();

    void getRemoteService(RemoteAccessor callback, Set connectionProperties);

    void connect(ConnectCallbacks failure);

    void reconnect();

    void dump(String connectionProperties);

    boolean requiresAccount();

    void checkAvailability(AvailabilityCallback callback);

    int getMinApkVersion();
}
