/*
 * Adds access to a SessionProvider on top of the base entry point's methods.
 */
package app.bridge;

import base.BaseEntryPoint;

import sessions.SessionProvider;

public interface AppEntryPoint extends BaseEntryPoint {

    SessionProvider getSessionProvider();

}
